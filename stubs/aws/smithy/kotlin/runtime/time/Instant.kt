// Stand-in for the runtime this code was written against: a point in time on java.time.
package aws.smithy.kotlin.runtime.time

class Instant private constructor(private val value: java.time.Instant) {
    override fun toString() = value.toString()

    companion object {
        fun fromIso8601(ts: String) = Instant(java.time.Instant.parse(ts))
    }
}
