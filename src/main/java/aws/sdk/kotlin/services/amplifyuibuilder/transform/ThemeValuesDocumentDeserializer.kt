/*
 * Reads a JSON object into a ThemeValues pair made of a string key and a nested ThemeValue. The
 * nested value is read by deserializeThemeValueDocument, and that function calls back into this
 * one for each child, so together they walk the tree.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeThemeValuesDocument(deserializer: Deserializer): ThemeValues {
    val builder = ThemeValues.Builder()
    val objDescriptor = SdkObjectDescriptor.build {
        field(KeyDescriptor)
        field(ValueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KeyDescriptor.index -> builder.key = deserializeString()
                // Passing on the same deserializer makes the nested object read from the current
                // stream position.
                ValueDescriptor.index -> builder.value = deserializeThemeValueDocument(deserializer)
                // A null index means the object is exhausted. Fields with any other unlisted index
                // fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

private val KeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
private val ValueDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
