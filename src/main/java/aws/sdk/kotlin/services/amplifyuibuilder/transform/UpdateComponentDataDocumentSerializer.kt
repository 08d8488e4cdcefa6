/*
 * Writes UpdateComponentData as one JSON object: five optional strings, then properties, children,
 * variants, overrides and bindingProperties. It is an extension on Serializer, so serializeStruct
 * runs on the receiver. Each collection goes to its own serializer class, built from the whole
 * input. The descriptors are locals and are rebuilt on every call.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes UpdateComponentData as one JSON object. The collections are never null, so each is
 * always written, an empty one as {} or [].
 */
internal fun Serializer.serializeUpdateComponentDataDocument(input: UpdateComponentData) {
    val BINDINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("bindingProperties"))
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("overrides"))
    // Describes only the inner map of one overrides entry, so it has no name and is not registered.
    val OVERRIDES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val SCHEMAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaVersion"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))

    // Registration runs alphabetically and sets each field's index; the write order below differs
    // and is what the serializer sees.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDINGPROPERTIES_DESCRIPTOR)
        field(CHILDREN_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SCHEMAVERSION_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // Each nullable string is written only when set; e.g. the example's update writes id c-42
        // and name Banner but no sourceId, componentType or schemaVersion.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.sourceId?.let { field(SOURCEID_DESCRIPTOR, it) }
        input.componentType?.let { field(COMPONENTTYPE_DESCRIPTOR, it) }
        input.schemaVersion?.let { field(SCHEMAVERSION_DESCRIPTOR, it) }
        mapField(PROPERTIES_DESCRIPTOR, UpdateComponentDataPropertiesSerializer(input))
        listField(CHILDREN_DESCRIPTOR, UpdateComponentDataChildrenSerializer(input))
        listField(VARIANTS_DESCRIPTOR, UpdateComponentDataVariantsSerializer(input))
        // The nameless inner descriptor is handed to the overrides serializer along with the
        // input, giving it a descriptor for each inner map such as title → {fontSize=18}.
        mapField(OVERRIDES_DESCRIPTOR, UpdateComponentDataOverridesSerializer(input, OVERRIDES_C0_DESCRIPTOR))
        mapField(BINDINGPROPERTIES_DESCRIPTOR, UpdateComponentDataBindingPropertiesSerializer(input))
    }
}
