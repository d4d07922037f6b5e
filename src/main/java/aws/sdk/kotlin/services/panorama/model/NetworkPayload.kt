/*
 * Holds a device's network configuration: two Ethernet payloads and an NTP payload, each optional.
 * Callers fill a Builder inside the invoke block and build copies its fields; equals and hashCode
 * compare all three fields, so matching nested values make two payloads equal.
 */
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

    override fun hashCode(): Int {
        // Null fields contribute 0; with ethernet0 hashing to 5 and the rest null, the result is
        // 5*31*31 = 4805.
        var result = ethernet0?.hashCode() ?: 0
        result = 31 * result + (ethernet1?.hashCode() ?: 0)
        result = 31 * result + (ntp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the field-by-field comparison below.
        if (other == null || this::class != other::class) return false

        other as NetworkPayload

        if (ethernet0 != other.ethernet0) return false
        if (ethernet1 != other.ethernet1) return false
        if (ntp != other.ntp) return false

        return true
    }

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
