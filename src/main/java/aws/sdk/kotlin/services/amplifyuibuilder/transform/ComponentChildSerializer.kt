/*
 * Exposes serializeComponentChildDocument as a singleton function object; each child in a children
 * list is passed through it.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentChild
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ComponentChildSerializer : (Serializer, ComponentChild) -> Unit {
    override fun invoke(p1: Serializer, p2: ComponentChild) {
        serializeComponentChildDocument(p1, p2)
    }
}
