/*
 * Holds a device's latest job image version, job type and progress status, each nullable, built
 * through a DSL block: invoke runs the block on a fresh Builder, then build copies the builder's
 * fields into the immutable object. Equality and hashing are structural over all three fields, so
 * equal objects also hash the same.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A device's most recent job.
 */
public class LatestDeviceJob private constructor(builder: Builder) {
    public val imageVersion: String? = builder.imageVersion
    public val jobType: JobType? = builder.jobType
    public val status: UpdateProgress? = builder.status

    override fun hashCode(): Int {
        // Fields combine in declaration order with multiplier 31, null counting 0: only
        // imageVersion set with hash h gives 31*31*h = 961*h, and Int overflow wraps.
        var result = imageVersion?.hashCode() ?: 0
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LatestDeviceJob

        if (imageVersion != other.imageVersion) return false
        if (jobType != other.jobType) return false
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var imageVersion: String? = null
        public var jobType: JobType? = null
        public var status: UpdateProgress? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LatestDeviceJob = LatestDeviceJob(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LatestDeviceJob = Builder().apply(block).build()
    }
}
