/*
 * Writes a ComponentBindingPropertiesValue as a JSON object with up to two string keys, type and
 * defaultValue, leaving out each one that is null.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComponentBindingPropertiesValueDocument(serializer: Serializer, input: ComponentBindingPropertiesValue) {
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // type is written before defaultValue even though defaultValue is registered first; the order
    // of these calls sets the order the serializer receives them, e.g. type only gives
    // {"type":...}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
    }
}
