/*
 * Records a device's NTP connection: connection status, IP address and server name, each optional.
 * It is built through invoke and a Builder; equals and hashCode use all three fields, so equal
 * objects share a hash and can serve as set members or map keys.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A device's connection to an NTP server.
 */
public class NtpStatus private constructor(builder: Builder) {
    public val connectionStatus: NetworkConnectionStatus? = builder.connectionStatus
    public val ipAddress: String? = builder.ipAddress
    public val ntpServerName: String? = builder.ntpServerName

    override fun hashCode(): Int {
        // The hash is 961 times the status hash plus 31 times the address hash plus the name hash,
        // with null as 0 and Int overflow wrapping.
        var result = connectionStatus?.hashCode() ?: 0
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (ntpServerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different runtime class or null is never equal.
        if (other == null || this::class != other::class) return false

        other as NtpStatus

        if (connectionStatus != other.connectionStatus) return false
        if (ipAddress != other.ipAddress) return false
        if (ntpServerName != other.ntpServerName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var connectionStatus: NetworkConnectionStatus? = null
        public var ipAddress: String? = null
        public var ntpServerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NtpStatus = NtpStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NtpStatus = Builder().apply(block).build()
    }
}
