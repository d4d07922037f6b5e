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
