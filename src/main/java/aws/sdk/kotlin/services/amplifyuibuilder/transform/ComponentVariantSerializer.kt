/*
 * Exposes serializeComponentVariantDocument as a singleton function object that writes each entry
 * of the variants list as a nested document.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentVariant
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ComponentVariantSerializer : (Serializer, ComponentVariant) -> Unit {
    override fun invoke(p1: Serializer, p2: ComponentVariant) {
        serializeComponentVariantDocument(p1, p2)
    }
}
