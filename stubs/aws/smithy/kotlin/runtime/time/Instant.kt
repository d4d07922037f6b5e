// Stand-in for the runtime library that the generated code imports (aws.smithy.kotlin.runtime),
// written from what this project's files call; it is not that library.
package aws.smithy.kotlin.runtime.time

/** A point in time, in seconds and nanoseconds since the Unix epoch. */
public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0) {
    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()

    public companion object {
        // Nanoseconds are kept exactly as given and never carried into seconds, unlike the
        // library's JVM Instant, which normalizes them through java.time.
        public fun fromEpochSeconds(seconds: Long, nanoseconds: Int = 0): Instant = Instant(seconds, nanoseconds)
    }
}

/** How a timestamp is written on the wire. */
public enum class TimestampFormat {
    /** A JSON number of seconds since the epoch, fractions allowed. */
    EPOCH_SECONDS,
}
