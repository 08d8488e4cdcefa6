/*
 * Builds an UpdateComponentResponse from an HTTP response: a non-success status is first passed to
 * throwUpdateComponentError, and only after that check is the whole body read and parsed into the
 * entity field.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.UpdateComponentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateComponentOperationDeserializer : HttpDeserialize<UpdateComponentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateComponentResponse {
        if (!response.status.isSuccess()) {
            throwUpdateComponentError(context, response)
        }

        return UpdateComponentResponse.Builder().apply {
            // A body that reads as null leaves entity unset; otherwise the full bytes go to
            // deserializeComponentPayload.
            response.body.readAll()?.let {
                this.entity = it.deserializeComponentPayload()
            }
        }.build()
    }
}
