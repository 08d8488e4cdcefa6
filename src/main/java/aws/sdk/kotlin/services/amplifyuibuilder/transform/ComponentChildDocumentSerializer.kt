/*
 * Writes a ComponentChild as a JSON object, with componentType and name as strings and properties
 * as a map whose values go through serializeComponentPropertyDocument. Null strings are left out.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentChild
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComponentChildDocument(serializer: Serializer, input: ComponentChild) {
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.componentType?.let { field(COMPONENTTYPE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null map omits the properties key, while an empty map still writes properties as an
        // empty object.
        if (input.properties != null) {
            mapField(PROPERTIES_DESCRIPTOR) {
                // Entries follow the map's iteration order, and asSdkSerializable binds each value
                // to its serializer, e.g. label → value Welcome becomes
                // "label":{"value":"Welcome"}.
                input.properties.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeComponentPropertyDocument))
                }
            }
        }
    }
}
