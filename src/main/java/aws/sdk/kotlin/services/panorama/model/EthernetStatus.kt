/*
 * An immutable status report for a network interface, holding its connection status, hardware
 * address and IP address. Instances are made only through the nested Builder, either from the
 * companion invoke or from copy. build passes the Builder to the private constructor, which copies
 * the three fields. Every field is optional, so building never fails and correctErrors has nothing
 * to change. toString, hashCode and equals each use all three fields in the same order.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about a network connection.
 * @param connectionStatus Network connection status.
 * @param hwAddress Hardware address assigned to the network interface.
 * @param ipAddress Network connection IP address.
 */
public class EthernetStatus private constructor(builder: Builder) {
    public val connectionStatus: NetworkConnectionStatus? = builder.connectionStatus
    public val hwAddress: String? = builder.hwAddress
    public val ipAddress: String? = builder.ipAddress

    public override fun toString(): String = buildString {
        append("EthernetStatus(")
        append("connectionStatus=$connectionStatus,")
        append("hwAddress=$hwAddress,")
        append("ipAddress=$ipAddress")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an instance with all fields unset hashes to 0.
        var result = connectionStatus?.hashCode() ?: 0
        result = 31 * result + (hwAddress?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so another type or a null argument is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as EthernetStatus

        if (connectionStatus != other.connectionStatus) return false
        if (hwAddress != other.hwAddress) return false
        if (ipAddress != other.ipAddress) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's three values, so only the fields the block
     * assigns differ in the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EthernetStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Network connection status.
         */
        public var connectionStatus: NetworkConnectionStatus? = null
        /**
         * Hardware address assigned to the network interface.
         */
        public var hwAddress: String? = null
        /**
         * Network connection IP address.
         */
        public var ipAddress: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EthernetStatus) : this() {
            this.connectionStatus = x.connectionStatus
            this.hwAddress = x.hwAddress
            this.ipAddress = x.ipAddress
        }

        @PublishedApi
        internal fun build(): EthernetStatus = EthernetStatus(this)

        // Returns the builder unchanged, because no field is required and no placeholder is
        // needed.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EthernetStatus = Builder().apply(block).build()
    }
}
