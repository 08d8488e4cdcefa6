/*
 * Writes a ComponentVariant into a structured serializer as an object with up to two map fields,
 * "variantValues" and "overrides". Field descriptors are built on each call and registered in one
 * object descriptor; serializeStruct then writes each map that is present.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentVariant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComponentVariantDocument(serializer: Serializer, input: ComponentVariant) {
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("overrides"))
    // descriptor for the nested maps held as values of "overrides"
    val OVERRIDES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val VARIANTVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("variantValues"))
    // Registration order here does not set the write order; the block below writes variantValues
    // first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OVERRIDES_DESCRIPTOR)
        field(VARIANTVALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is left out entirely, while an empty map is still written, as an empty
        // object.
        if (input.variantValues != null) {
            mapField(VARIANTVALUES_DESCRIPTOR) {
                input.variantValues.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        if (input.overrides != null) {
            mapField(OVERRIDES_DESCRIPTOR) {
                input.overrides.forEach { (key, value) ->
                    mapEntry(key, OVERRIDES_C0_DESCRIPTOR) {
                        value.forEach { (key1, value1) ->
                            entry(key1, value1)
                        }
                    }
                }
            }
        }
    }
}
