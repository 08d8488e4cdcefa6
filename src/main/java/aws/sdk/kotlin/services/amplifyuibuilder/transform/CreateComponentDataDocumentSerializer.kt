/*
 * Writes a CreateComponentData value as one JSON object through the given Serializer. The single
 * function first builds a field descriptor for each JSON key and registers them in an object
 * descriptor. It then writes each non-null member inside serializeStruct. Nested model values are
 * handed to their own document serializers through asSdkSerializable, while plain strings, tags
 * and the inner override maps are written directly. Keys come out in the order of the write
 * statements in the struct block, not the order in which descriptors are registered.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.CreateComponentData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * All descriptors are rebuilt on every call and nothing is cached, so calls share no state.
 */
fun serializeCreateComponentDataDocument(serializer: Serializer, input: CreateComponentData) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val COLLECTIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("collectionProperties"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("events"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("overrides"))
    // This descriptor has no JSON name because it describes the inner map under each override key
    // rather than a top-level member, which is also why it is left out of OBJ_DESCRIPTOR.
    val OVERRIDES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))

    // Exactly the twelve named top-level descriptors are registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(CHILDREN_DESCRIPTOR)
        field(COLLECTIONPROPERTIES_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(EVENTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null scalar is skipped, so its key is absent from the output rather than written as
        // null; the same holds for every member below.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.sourceId?.let { field(SOURCEID_DESCRIPTOR, it) }
        input.componentType?.let { field(COMPONENTTYPE_DESCRIPTOR, it) }
        // Only null omits the key; an empty map still writes "properties": {}.
        if (input.properties != null) {
            mapField(PROPERTIES_DESCRIPTOR) {
                input.properties.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeComponentPropertyDocument))
                }
            }
        }
        if (input.children != null) {
            listField(CHILDREN_DESCRIPTOR) {
                for (el0 in input.children) {
                    // Elements are written in list order, each one through
                    // serializeComponentChildDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentChildDocument))
                }
            }
        }
        if (input.variants != null) {
            listField(VARIANTS_DESCRIPTOR) {
                for (el0 in input.variants) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentVariantDocument))
                }
            }
        }
        if (input.overrides != null) {
            mapField(OVERRIDES_DESCRIPTOR) {
                input.overrides.forEach { (key, value) ->
                    // each override is itself a nested string map
                    mapEntry(key, OVERRIDES_C0_DESCRIPTOR) {
                        // Each inner entry is written as a plain string value; for example,
                        // overrides {"Button": {"color": "red"}} becomes
                        // "overrides":{"Button":{"color":"red"}}.
                        value.forEach { (key1, value1) -> entry(key1, value1) }
                    }
                }
            }
        }
        if (input.bindingProperties != null) {
            mapField(BINDINGPROPERTIES_DESCRIPTOR) {
                input.bindingProperties.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeComponentBindingPropertiesValueDocument))
                }
            }
        }
        if (input.collectionProperties != null) {
            mapField(COLLECTIONPROPERTIES_DESCRIPTOR) {
                input.collectionProperties.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeComponentDataConfigurationDocument))
                }
            }
        }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Tag values are written as raw strings with no nested serializer.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.events != null) {
            mapField(EVENTS_DESCRIPTOR) {
                input.events.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeComponentEventDocument))
                }
            }
        }
        // Because schemaVersion is written last, it appears after events in the JSON, even though
        // its descriptor is registered before sourceId and tags.
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
    }
}
