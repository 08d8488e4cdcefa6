/*
 * Writes the properties map of an UpdateComponentData into the given map serializer, one entry per
 * key, with each ComponentProperty value written as a nested document by
 * ComponentPropertySerializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class UpdateComponentDataPropertiesSerializer(val input: UpdateComponentData) : (MapSerializer) -> Unit {
    override fun invoke(p1: MapSerializer) {
        for ((key, value) in input.properties) {
            p1.entry(key, value.asSdkSerializable(ComponentPropertySerializer))
        }
    }
}
