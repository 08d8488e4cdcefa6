/*
 * Exposes serializeComponentPropertyDocument as a singleton function object, used to write each
 * value of the properties map as a nested document.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentProperty
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ComponentPropertySerializer : (Serializer, ComponentProperty) -> Unit {
    override fun invoke(p1: Serializer, p2: ComponentProperty) {
        serializeComponentPropertyDocument(p1, p2)
    }
}
