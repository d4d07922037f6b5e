/*
 * Immutable record of one device job with five optional members, built through the companion
 * invoke on a fresh Builder. No member is required, so build() never throws, and without an equals
 * override, equality is identity.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A job for a device.
 */
public class DeviceJob private constructor(builder: Builder) {
    public val createdTime: Instant? = builder.createdTime
    public val deviceId: String? = builder.deviceId
    public val deviceName: String? = builder.deviceName
    public val jobId: String? = builder.jobId
    /**
     * Holds a JobType wrapper; this class does not check its value.
     */
    public val jobType: JobType? = builder.jobType

    @SdkDsl
    public class Builder {
        public var createdTime: Instant? = null
        public var deviceId: String? = null
        public var deviceName: String? = null
        public var jobId: String? = null
        public var jobType: JobType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceJob = DeviceJob(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeviceJob = Builder().apply(block).build()
    }
}
