/*
 * Writes ActionParameters as a JSON object whose only key can be state, handing the nested value
 * to serializeMutationActionSetStateParameterDocument through the field overload that takes a
 * function.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ActionParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeActionParametersDocument(serializer: Serializer, input: ActionParameters) {
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
    }
    // A null state writes no key, so an ActionParameters with nothing set becomes {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.state?.let { field(STATE_DESCRIPTOR, it, ::serializeMutationActionSetStateParameterDocument) }
    }
}
