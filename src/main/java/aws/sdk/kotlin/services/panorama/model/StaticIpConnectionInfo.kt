package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A static IP configuration. Every member is required, so build() throws IllegalArgumentException
 * when one is unset.
 */
public class StaticIpConnectionInfo private constructor(builder: Builder) {
    /**
     * The connection's default gateway.
     */
    public val defaultGateway: String = requireNotNull(builder.defaultGateway) { "A non-null value must be provided for defaultGateway" }
    /**
     * The connection's DNS addresses.
     */
    public val dns: List<String> = requireNotNull(builder.dns) { "A non-null value must be provided for dns" }
    /**
     * The connection's IP address.
     */
    public val ipAddress: String = requireNotNull(builder.ipAddress) { "A non-null value must be provided for ipAddress" }
    /**
     * The connection's DNS mask.
     */
    public val mask: String = requireNotNull(builder.mask) { "A non-null value must be provided for mask" }

    /**
     * This path skips correctErrors, so build() throws for any member the block leaves unset.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StaticIpConnectionInfo = Builder().apply(block).build()
    }

    /**
     * Order matters. The result is 31*(31*(31*g+d)+i)+m for the hashes g, d, i and m of the four
     * members.
     */
    override fun hashCode(): Int {
        var result = defaultGateway.hashCode()
        // A list's hash depends on element order, so the same DNS servers in another order usually
        // hash differently.
        result = 31 * result + dns.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + mask.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StaticIpConnectionInfo

        if (defaultGateway != other.defaultGateway) return false
        // List equality is element-wise and order-sensitive, so reordered DNS entries are not
        // equal.
        if (dns != other.dns) return false
        if (ipAddress != other.ipAddress) return false
        if (mask != other.mask) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The connection's default gateway.
         */
        public var defaultGateway: String? = null
        /**
         * The connection's DNS addresses.
         */
        public var dns: List<String>? = null
        /**
         * The connection's IP address.
         */
        public var ipAddress: String? = null
        /**
         * The connection's DNS mask.
         */
        public var mask: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Members are checked in declaration order, so the exception names the first unset one,
         * starting with defaultGateway.
         */
        @PublishedApi
        internal fun build(): StaticIpConnectionInfo = StaticIpConnectionInfo(this)

        // Fills each unset member with a placeholder so build() succeeds on a partial response.
        internal fun correctErrors(): Builder {
            if (defaultGateway == null) defaultGateway = ""
            // An empty list keeps dns non-null as the constructor requires.
            if (dns == null) dns = emptyList()
            if (ipAddress == null) ipAddress = ""
            if (mask == null) mask = ""
            return this
        }
    }
}
