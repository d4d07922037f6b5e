package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A device's network status.
 */
public class NetworkStatus private constructor(builder: Builder) {
    public val ethernet0Status: EthernetStatus? = builder.ethernet0Status
    public val ethernet1Status: EthernetStatus? = builder.ethernet1Status
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val ntpStatus: NtpStatus? = builder.ntpStatus

    @SdkDsl
    public class Builder {
        public var ethernet0Status: EthernetStatus? = null
        public var ethernet1Status: EthernetStatus? = null
        public var lastUpdatedTime: Instant? = null
        public var ntpStatus: NtpStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkStatus = NetworkStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkStatus = Builder().apply(block).build()
    }
}
