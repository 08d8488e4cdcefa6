/*
 * Turns one JSON object into a Theme by reading its keys one at a time and writing each recognised
 * value into a Theme.Builder. Nine field descriptors are registered in a single object descriptor,
 * and the read loop matches each key's index against them. Plain strings are stored directly. The
 * two timestamps are parsed from ISO-8601 text. Overrides and values become lists of ThemeValues
 * through deserializeThemeValuesDocument, and tags become a string map. Unrecognised keys are
 * skipped, and the builder is built once the object has no keys left.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeThemeDocument(deserializer: Deserializer): Theme {
    val builder = Theme.Builder()
    // The when branches below compare against each descriptor's index, so every descriptor used
    // there must also be registered in OBJ_DESCRIPTOR.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrides"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MODIFIEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. If a key appears twice, the later value overwrites the
        // earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                // The timestamp comes in as a JSON string and is converted to an Instant by
                // ISO-8601 parsing rather than read as a number.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromIso8601(deserializeString())
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFIEDAT_DESCRIPTOR.index -> builder.modifiedAt = Instant.fromIso8601(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each element is read as a ThemeValues object using the outer deserializer, which
                // stays positioned inside this list.
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializer.deserializeList(OVERRIDES_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        // Null elements are consumed but not added, so a list of [v, null, w]
                        // yields two ThemeValues.
                        if (nextHasValue()) {
                            col0.add(deserializeThemeValuesDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are dropped from the map
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        // If a key repeats, the later value replaces the earlier one, so
                        // {"a":"x","a":"y"} gives a=y.
                        col0[key0] = value0
                    }
                    col0
                }
                // Reads the same way as overrides: null elements are dropped and the rest are kept
                // in document order.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col1 = mutableListOf<ThemeValues>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col1.add(deserializeThemeValuesDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col1
                }
                // A null index means the object has no more fields, so the loop ends. Any other
                // unmatched index has its value skipped so that reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Build runs even if some keys never appeared. Properties that were not set keep whatever the
    // builder starts with.
    return builder.build()
}
