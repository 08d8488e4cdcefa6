/*
 * Writes the bindingProperties map of an UpdateComponentData into the given map serializer, one
 * entry per key, so an empty map adds nothing.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class UpdateComponentDataBindingPropertiesSerializer(val input: UpdateComponentData) : (MapSerializer) -> Unit {
    override fun invoke(p1: MapSerializer) {
        for ((key, value) in input.bindingProperties) {
            // The value is wrapped so that ComponentBindingPropertiesValueSerializer writes it as
            // a nested document under its key.
            p1.entry(key, value.asSdkSerializable(ComponentBindingPropertiesValueSerializer))
        }
    }
}
