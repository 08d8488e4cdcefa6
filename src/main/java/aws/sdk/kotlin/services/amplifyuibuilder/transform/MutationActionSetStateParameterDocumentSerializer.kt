/*
 * Writes a MutationActionSetStateParameter as a JSON object with the keys componentName, property
 * and set. Only non-null properties are written, and the nested set value is passed to the
 * component-property serializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.MutationActionSetStateParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMutationActionSetStateParameterDocument(serializer: Serializer, input: MutationActionSetStateParameter) {
    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentName"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("property"))
    val SET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("set"))

    // Groups the three field descriptors into one object descriptor so that serializeStruct knows
    // the shape of the struct it writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(COMPONENTNAME_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(SET_DESCRIPTOR)

}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // A null property is skipped entirely, so its key is left out of the output rather than
        // written as JSON null.
        input.componentName?.let { field(COMPONENTNAME_DESCRIPTOR, it) }
        input.property?.let { field(PROPERTY_DESCRIPTOR, it) }
        // The nested struct is written by serializeComponentPropertyDocument, which is passed in
        // as a function reference.
        input.set?.let { field(SET_DESCRIPTOR, it, ::serializeComponentPropertyDocument) }

}
}
