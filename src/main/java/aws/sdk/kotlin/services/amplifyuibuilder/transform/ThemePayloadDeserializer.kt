/*
 * Wraps the raw payload bytes in a JSON deserializer and hands it to deserializeThemeDocument to
 * produce a Theme.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Theme
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeThemePayload(payload: ByteArray): Theme {
    val deserializer = JsonDeserializer(payload)
    return deserializeThemeDocument(deserializer)
}
