package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build() throws IllegalArgumentException when nodeId is unset.
 */
public class DescribeNodeRequest private constructor(builder: Builder) {
    /**
     * The node's ID.
     */
    public val nodeId: String = requireNotNull(builder.nodeId) { "A non-null value must be provided for nodeId" }

    /**
     * The account ID of the node's owner.
     */
    public val ownerAccount: String? = builder.ownerAccount

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves nodeId null; ownerAccount may stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNodeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nodeId: String? = null
        public var ownerAccount: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeNodeRequest = DescribeNodeRequest(this)

        // Fills unset required members with placeholders so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // An empty string passes requireNotNull, so build() succeeds after this with nodeId
            // "".
            if (nodeId == null) nodeId = ""
            return this
        }
    }
}
