/*
 * Writes a ComponentDataConfiguration as a JSON object with a model string and a predicate object,
 * leaving out whichever is null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentDataConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComponentDataConfigurationDocument(serializer: Serializer, input: ComponentDataConfiguration) {
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val PREDICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("predicate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODEL_DESCRIPTOR)
        field(PREDICATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.model?.let { field(MODEL_DESCRIPTOR, it) }
        // The nested Predicate, with any and/or children, is written by
        // serializePredicateDocument, passed as a function reference that field() calls with the
        // value.
        input.predicate?.let { field(PREDICATE_DESCRIPTOR, it, ::serializePredicateDocument) }
    }
}
