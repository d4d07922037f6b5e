/*
 * Holds the NTP server list for a device's network configuration; equality and hashing follow the
 * list.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A device's NTP servers.
 */
public class NtpPayload private constructor(builder: Builder) {
    public val ntpServers: List<String>? = builder.ntpServers

    /**
     * Delegates to the list's hash, so null gives 0 while an empty list gives 1 under the List
     * hash contract.
     */
    override fun hashCode(): Int = ntpServers?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NtpPayload

        // List equality compares elements in order, so the same servers in another order differ,
        // and null differs from an empty list.
        if (ntpServers != other.ntpServers) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ntpServers: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NtpPayload = NtpPayload(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NtpPayload = Builder().apply(block).build()
    }
}
