/*
 * Turns the HTTP response of the RefreshToken operation into a RefreshTokenResponse. A non-success
 * status is handed to throwRefreshTokenError. Otherwise the body is read and parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.RefreshTokenResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RefreshTokenOperationDeserializer : HttpDeserialize<RefreshTokenResponse>  {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RefreshTokenResponse {

        // This check runs before the body is read, so error responses never reach the success body
        // parser.
        if (!response.status.isSuccess()) {
            throwRefreshTokenError(context,response)
        }
        val builder = RefreshTokenResponse.Builder()
        builder.apply {
            // If readAll yields null, the body parser is skipped and the response is built with
            // unset fields.
            response.body.readAll()?.let { deserializeRefreshTokenOperationBody(builder, it) }
        }
        return builder.build()
    }
}
