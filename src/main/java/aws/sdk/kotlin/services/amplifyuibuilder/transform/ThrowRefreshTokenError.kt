package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.sdk.kotlin.services.amplifyuibuilder.model.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Throws for a response that is not 2xx, with its status code and its body's text. */
internal suspend fun throwRefreshTokenError(context: ExecutionContext, response: HttpResponse): Nothing {
    // When readAll gives null, the message is an empty string, so the exception always carries
    // text.
    throw ServiceException(response.status.value, response.body.readAll()?.decodeToString() ?: "")
}
