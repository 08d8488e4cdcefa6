/*
 * Writes a ThemeValues pair as a JSON object with a string key and a nested value object,
 * mirroring deserializeThemeValuesDocument.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeThemeValuesDocument(serializer: Serializer, input: ThemeValues) {
    val objDescriptor = SdkObjectDescriptor.build {
        field(KeyDescriptor)
        field(ValueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.key?.let { field(KeyDescriptor, it) }
        // The nested ThemeValue is written through serializeThemeValueDocument, which writes its
        // children back through this function, so nesting depth follows the input tree. A null key
        // or value is omitted.
        input.value?.let { field(ValueDescriptor, it, ::serializeThemeValueDocument) }
    }
}

private val KeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
private val ValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
