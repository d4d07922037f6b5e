package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A device's network configuration.
 */
public class NetworkPayload private constructor(builder: Builder) {
    public val ethernet0: EthernetPayload? = builder.ethernet0
    public val ethernet1: EthernetPayload? = builder.ethernet1
    public val ntp: NtpPayload? = builder.ntp

    @SdkDsl
    public class Builder {
        public var ethernet0: EthernetPayload? = null
        public var ethernet1: EthernetPayload? = null
        public var ntp: NtpPayload? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkPayload = NetworkPayload(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkPayload = Builder().apply(block).build()
    }
}
