/*
 * Writes a ThemeValue as a JSON object, mirroring deserializeThemeValueDocument. Each child is
 * handed to serializeThemeValuesDocument, which recurses back here for nested values.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeThemeValueDocument(serializer: Serializer, input: ThemeValue) {
    val objDescriptor = SdkObjectDescriptor.build {
        field(ChildrenDescriptor)
        field(ValueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is left out of the object rather than written as null, and value is
        // written before children.
        input.value?.let { field(ValueDescriptor, it) }
        if (input.children != null) {
            listField(ChildrenDescriptor) {
                for (el0 in input.children) {
                    // asSdkSerializable pairs each element with its serializer function, so the
                    // list writer can invoke it for that child.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeThemeValuesDocument))
                }
            }
        }
    }
}

private val ChildrenDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
private val ValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
