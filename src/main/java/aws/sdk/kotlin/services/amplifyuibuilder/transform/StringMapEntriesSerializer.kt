/*
 * Writes each pair of a String-to-String map as a map entry, in iteration order; an empty map
 * writes none.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.smithy.kotlin.runtime.serde.MapSerializer

internal class StringMapEntriesSerializer(val map: Map<String, String>) : (MapSerializer) -> Unit {
    override fun invoke(p1: MapSerializer) {
        for ((key, value) in map) {
            p1.entry(key, value)
        }
    }
}
