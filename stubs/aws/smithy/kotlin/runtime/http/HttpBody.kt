// Stand-in for the runtime this code was written against: an HTTP body held in memory.
package aws.smithy.kotlin.runtime.http

class HttpBody(internal val bytes: ByteArray? = null)

/** The body's bytes, or null when there is no body. */
suspend fun HttpBody.readAll(): ByteArray? = bytes
