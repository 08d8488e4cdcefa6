/*
 * Writes the children list of an UpdateComponentData into the given list serializer, one element
 * per child in list order, each written as a nested document by ComponentChildSerializer.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentData
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class UpdateComponentDataChildrenSerializer(val input: UpdateComponentData) : (ListSerializer) -> Unit {
    override fun invoke(p1: ListSerializer) {
        for (item0 in input.children) {
            p1.serializeSdkSerializable(item0.asSdkSerializable(ComponentChildSerializer))
        }
    }
}
