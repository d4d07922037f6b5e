/*
 * An immutable report that links a job ID to a device ID. Instances are created only through the
 * nested Builder, either from the companion invoke or from copy. Both fields are optional, so
 * build never fails and correctErrors returns the builder unchanged. toString, hashCode and equals
 * all use both fields.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A report about a job.
 * @param deviceId The job's device ID.
 * @param jobId The job's ID.
 */
public class Job private constructor(builder: Builder) {
    public val deviceId: String? = builder.deviceId
    public val jobId: String? = builder.jobId

    public override fun toString(): String = buildString {
        append("Job(")
        append("deviceId=$deviceId,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a Job with neither ID set hashes to 0.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Job

        if (deviceId != other.deviceId) return false
        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Copies both IDs into a fresh Builder, so the block only needs to set what should change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Job = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The job's device ID.
         */
        public var deviceId: String? = null
        /**
         * The job's ID.
         */
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Job) : this() {
            this.deviceId = x.deviceId
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): Job = Job(this)

        // Has nothing to fill in, because both IDs may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Builds a Job from a block run on an empty Builder; any ID the block does not set stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Job = Builder().apply(block).build()
    }
}
