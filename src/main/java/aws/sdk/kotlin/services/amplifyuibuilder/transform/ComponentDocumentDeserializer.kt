/*
 * Turns JSON into a Component: deserializeComponentDocument walks one object with a
 * descriptor-driven loop and fills a Component.Builder field by field. Strings are taken as they
 * are, the two timestamps are parsed with Instant.fromIso8601, and tags is read as a nested string
 * map. The builder is built only after the loop ends, so a key repeated in the input keeps its
 * last value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Component
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one JSON object into a Component. Fields absent from the input stay unset on the builder,
 * and any other key is skipped.
 */
internal fun deserializeComponentDocument(deserializer: Deserializer): Component {
    val builder = Component.Builder()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // findNextFieldIndex answers with the index a descriptor gets when registered here, so a new
    // field needs a descriptor, an entry in this block and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each turn handles one key; e.g. a body with appId, id, name, createdAt and tags sets
            // those five and leaves componentType, environmentName, modifiedAt, schemaVersion and
            // sourceId null.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                COMPONENTTYPE_DESCRIPTOR.index -> builder.componentType = deserializeString()
                // Timestamps arrive as ISO 8601 strings, as a Theme's do.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromIso8601(deserializeString())
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = Instant.fromIso8601(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMAVERSION_DESCRIPTOR.index -> builder.schemaVersion = deserializeString()
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // tags is read by a separate map reader, and its lambda's result becomes
                // builder.tags, a fresh map each time the key appears.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    // mutableMapOf keeps insertion order; a repeated key overwrites the earlier
                    // value but keeps its first position.
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are dropped from the map
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // deserializeNull consumes the null token before continue skips the
                            // store, e.g. {"a":"x","b":null} yields {a=x}.
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Only now, after the object's end has been read, is the Component built.
    return builder.build()
}
