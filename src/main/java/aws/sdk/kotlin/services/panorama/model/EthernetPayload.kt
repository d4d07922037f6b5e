/*
 * An immutable description of a network connection that can only be created through its nested
 * Builder. The companion invoke and copy both apply a configuration block to a Builder, and build
 * hands the Builder to the private constructor, which reads each field once. Only connectionType
 * is required, so building without setting it throws. Calling correctErrors beforehand fills
 * connectionType with an SdkUnknown placeholder instead. toString, hashCode and equals all cover
 * the same two fields.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about a network connection.
 * @param connectionType Network connection type. Choose between static IP configuration or DHCP.
 * @param staticIpConnectionInfo Static IP configuration.
 */
public class EthernetPayload private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left
     * connectionType null; correctErrors avoids this by setting an SdkUnknown value.
     */
    public val connectionType: ConnectionType = requireNotNull(builder.connectionType) { "A non-null value must be provided for connectionType" }
    public val staticIpConnectionInfo: StaticIpConnectionInfo? = builder.staticIpConnectionInfo

    public override fun toString(): String = buildString {
        append("EthernetPayload(")
        append("connectionType=$connectionType,")
        append("staticIpConnectionInfo=$staticIpConnectionInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connectionType.hashCode()
        // A null staticIpConnectionInfo contributes 0, so the hash becomes 31 times the
        // connectionType hash.
        result = 31 * result + (staticIpConnectionInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so any other type or a null argument is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as EthernetPayload

        if (connectionType != other.connectionType) return false
        if (staticIpConnectionInfo != other.staticIpConnectionInfo) return false

        return true
    }

    /**
     * Seeds a Builder from this instance and lets the block override chosen fields, leaving this
     * object unchanged; the default empty block yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EthernetPayload = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Network connection type. Choose between static IP configuration or DHCP.
         */
        public var connectionType: ConnectionType? = null
        /**
         * Static IP configuration.
         */
        public var staticIpConnectionInfo: StaticIpConnectionInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EthernetPayload) : this() {
            this.connectionType = x.connectionType
            this.staticIpConnectionInfo = x.staticIpConnectionInfo
        }

        @PublishedApi
        internal fun build(): EthernetPayload = EthernetPayload(this)

        /**
         * Static IP configuration.
         */
        public fun staticIpConnectionInfo(block: StaticIpConnectionInfo.Builder.() -> Unit) {
            // Builds a StaticIpConnectionInfo from the nested block through its companion and
            // replaces any value set earlier.
            this.staticIpConnectionInfo = StaticIpConnectionInfo.invoke(block)
        }

        // Patches only connectionType, the one required field, and returns the same builder so
        // that build can follow without throwing.
        internal fun correctErrors(): Builder {
            if (connectionType == null) connectionType = ConnectionType.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EthernetPayload = Builder().apply(block).build()
    }
}
