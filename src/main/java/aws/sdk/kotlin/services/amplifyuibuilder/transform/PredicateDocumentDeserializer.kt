/*
 * Reads a Predicate from a JSON object and fills a builder one field at a time as the deserializer
 * reports which key comes next. The and and or keys hold lists of nested predicates, and each one
 * is parsed by a recursive call on the same deserializer, so predicates can nest to any depth. The
 * field, operand and operator keys are read directly as strings. When no field remains, the loop
 * ends and the builder produces the result.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePredicateDocument(deserializer: Deserializer): Predicate {
    val builder = Predicate.Builder()
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("and"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operand"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("or"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(AND_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(OPERAND_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(OR_DESCRIPTOR)

}
    // findNextFieldIndex returns the index of the matching descriptor, or null once the object has
    // no more fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AND_DESCRIPTOR.index -> builder.and =
                    deserializer.deserializeList(AND_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and then dropped by continue, so
                            // [{...}, null] becomes a one-item list.
                            val el0 = if (nextHasValue()) { deserializePredicateDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                OPERAND_DESCRIPTOR.index -> builder.operand = deserializeString()
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString()
                OR_DESCRIPTOR.index -> builder.or =
                    deserializer.deserializeList(OR_DESCRIPTOR) {
                        val col0 = mutableListOf<Predicate>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializePredicateDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Keys with no matching descriptor fall to the else branch and are skipped, so
                // extra JSON fields do not make the read fail.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
