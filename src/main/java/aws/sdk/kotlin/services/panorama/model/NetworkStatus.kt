/*
 * Reports a device's network status: state for two Ethernet ports, an NTP status and the time it
 * was last updated, all optional. Instances come from invoke, which applies the caller's block to
 * a new Builder and then builds. equals and hashCode cover all four fields in the same order, so
 * objects that are equal also hash the same.
 */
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

    override fun hashCode(): Int {
        // Four fields are folded with multiplier 31: the first field's hash is scaled by 31 cubed
        // (29791) and the last is added unscaled; null adds 0.
        var result = ethernet0Status?.hashCode() ?: 0
        result = 31 * result + (ethernet1Status?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (ntpStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any other class.
        if (other == null || this::class != other::class) return false

        other as NetworkStatus

        if (ethernet0Status != other.ethernet0Status) return false
        if (ethernet1Status != other.ethernet1Status) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (ntpStatus != other.ntpStatus) return false

        return true
    }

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
