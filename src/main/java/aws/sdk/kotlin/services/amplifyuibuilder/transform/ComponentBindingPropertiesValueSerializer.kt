/*
 * Adapts serializeComponentBindingPropertiesValueDocument into a function object, so a
 * ComponentBindingPropertiesValue can be wrapped with asSdkSerializable and written as a nested
 * value.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ComponentBindingPropertiesValue
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ComponentBindingPropertiesValueSerializer : (Serializer, ComponentBindingPropertiesValue) -> Unit {
    override fun invoke(p1: Serializer, p2: ComponentBindingPropertiesValue) {
        serializeComponentBindingPropertiesValueDocument(p1, p2)
    }
}
