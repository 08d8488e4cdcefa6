/*
 * Reads a JSON object into a ThemeValue, filling its string value and its children list. Each
 * child is read by deserializeThemeValuesDocument, which calls back into this function for its own
 * nested value. The two functions recurse down a theme tree until an object has no children.
 * Fields are matched by the file's private descriptors, and any field not listed there is skipped.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValue
import aws.sdk.kotlin.services.amplifyuibuilder.model.ThemeValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeThemeValueDocument(deserializer: Deserializer): ThemeValue {
    val builder = ThemeValue.Builder()
    val objDescriptor = SdkObjectDescriptor.build {
        field(ChildrenDescriptor)
        field(ValueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ChildrenDescriptor.index -> {
                    builder.children = deserializer.deserializeList(ChildrenDescriptor) {
                        val col0 = mutableListOf<ThemeValues>()
                        while (hasNextElement()) {
                            // A JSON null element in children is consumed and then dropped, so
                            // [null, {"key":"a"}] yields a one-element list rather than one
                            // holding a null.
                            val el0 = if (nextHasValue()) {
                                deserializeThemeValuesDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }

                        }
                        return@deserializeList col0
                    }
                }
                ValueDescriptor.index -> builder.value = deserializeString()
                // findNextFieldIndex returns null once the current object has no more fields,
                // which ends the read loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

private val ChildrenDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("children"))
private val ValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
