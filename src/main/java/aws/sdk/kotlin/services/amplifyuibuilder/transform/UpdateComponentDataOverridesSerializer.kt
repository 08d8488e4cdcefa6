/*
 * Writes the overrides map, a map of string maps, into the given map serializer: each outer key
 * opens a nested map described by descriptor, whose pairs StringMapEntriesSerializer then writes.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

internal class UpdateComponentDataOverridesSerializer(val input: UpdateComponentData, val descriptor: SdkFieldDescriptor) : (MapSerializer) -> Unit {
    override fun invoke(p1: MapSerializer) {
        for ((key, value) in input.overrides) {
            p1.mapEntry(key, descriptor, StringMapEntriesSerializer(value))
        }
    }
}
