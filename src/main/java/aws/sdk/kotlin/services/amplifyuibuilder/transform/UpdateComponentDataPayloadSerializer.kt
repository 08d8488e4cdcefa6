/*
 * Turns an UpdateComponentData into JSON bytes by writing it into a fresh JsonSerializer and
 * reading that serializer out as a byte array.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeUpdateComponentDataPayload(input: UpdateComponentData): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeUpdateComponentDataDocument(input)
    return serializer.toByteArray()
}
