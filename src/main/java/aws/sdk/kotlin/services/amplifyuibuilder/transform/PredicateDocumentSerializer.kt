/*
 * Writes a Predicate into the given Serializer as a JSON object. The "or" and "and" lists hold
 * nested predicates, and each element is written by calling this same function again. The field,
 * operator and operand properties are written as strings. Any null property is left out of the
 * object entirely.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Predicate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePredicateDocument(serializer: Serializer, input: Predicate) {
// These descriptors are rebuilt on every call, including each recursive call made for a nested
// predicate.
val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("and"))
val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
val OPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operand"))
val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("or"))
// The object descriptor registers all five fields that the struct block below may write.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
field(AND_DESCRIPTOR)
field(FIELD_DESCRIPTOR)
field(OPERAND_DESCRIPTOR)
field(OPERATOR_DESCRIPTOR)
field(OR_DESCRIPTOR)
}
serializer.serializeStruct(OBJ_DESCRIPTOR) {
// nested predicates are serialized recursively
if (input.or != null) {
// An empty list is still written as an empty array; only a null list causes the key to be skipped.
listField(OR_DESCRIPTOR) {
for (el0 in input.or) {
// Each element is wrapped with this same function, so nesting goes as deep as the input predicate
// tree does.
serializeSdkSerializable(asSdkSerializable(el0, ::serializePredicateDocument))
}
}
}
if (input.and != null) {
listField(AND_DESCRIPTOR) {
for (el0 in input.and) {
serializeSdkSerializable(asSdkSerializable(el0, ::serializePredicateDocument))
}
}
}
// A null field, operator or operand writes no key at all rather than a JSON null.
input.field?.let { inputVal ->
field(FIELD_DESCRIPTOR, inputVal)
}
input.operator?.let { inputVal ->
field(OPERATOR_DESCRIPTOR, inputVal)
}
input.operand?.let { inputVal ->
field(OPERAND_DESCRIPTOR, inputVal)
}
}
}
