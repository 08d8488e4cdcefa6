package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.Component
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun ByteArray.deserializeComponentPayload(): Component {
    // The payload must hold a single JSON object describing a Component.
    val deserializer = JsonDeserializer(this)
    // A Component is returned even when none of the known keys are present. In that case all of
    // its properties are null.
    return deserializeComponentDocument(deserializer)
}
