/*
 * Test helpers for both test files: json runs a serializer function into a fresh JsonSerializer
 * and decodes the bytes as text.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.transform

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/** Writes [input] with a document writer and gives the JSON text. */
fun <T> json(serializeFn: (Serializer, T) -> Unit, input: T): String =
    JsonSerializer().also { serializeFn(it, input) }.toByteArray().decodeToString()

/**
 * An empty body string gives a zero-length, non-null body.
 */
fun response(status: Int, body: String) = HttpResponse(HttpStatusCode(status), HttpBody(body.encodeToByteArray()))
