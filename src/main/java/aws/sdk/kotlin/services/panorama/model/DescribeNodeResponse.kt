package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class DescribeNodeResponse private constructor(builder: Builder) {
    /**
     * The node's asset name.
     */
    public val assetName: String? = builder.assetName

    /**
     * The node's category.
     */
    public val category: NodeCategory? = builder.category

    /**
     * When the node was created.
     */
    public val createdTime: Instant? = builder.createdTime

    /**
     * The node's description.
     */
    public val description: String? = builder.description

    /**
     * When the node was updated.
     */
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime

    /**
     * The node's name.
     */
    public val name: String? = builder.name

    /**
     * The node's ID.
     */
    public val nodeId: String? = builder.nodeId

    /**
     * The node's interface.
     */
    public val nodeInterface: NodeInterface? = builder.nodeInterface

    /**
     * The account ID of the node's owner.
     */
    public val ownerAccount: String? = builder.ownerAccount

    /**
     * The ARN of the node's package.
     */
    public val packageArn: String? = builder.packageArn

    /**
     * The node's package ID.
     */
    public val packageId: String? = builder.packageId

    /**
     * The node's package name.
     */
    public val packageName: String? = builder.packageName

    /**
     * The node's package version.
     */
    public val packageVersion: String? = builder.packageVersion

    /**
     * The node's patch version.
     */
    public val patchVersion: String? = builder.patchVersion

    public companion object {
        /**
         * The Builder constructor is internal, so this is the public way to create a response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNodeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder member starts null, and a member nothing sets stays null in the built
         * response.
         */
        public var assetName: String? = null
        public var category: NodeCategory? = null
        public var createdTime: Instant? = null
        public var description: String? = null
        public var lastUpdatedTime: Instant? = null
        public var name: String? = null
        public var nodeId: String? = null
        /**
         * The nested NodeInterface is kept by reference, not copied.
         */
        public var nodeInterface: NodeInterface? = null
        public var ownerAccount: String? = null
        public var packageArn: String? = null
        public var packageId: String? = null
        public var packageName: String? = null
        public var packageVersion: String? = null
        public var patchVersion: String? = null

        @PublishedApi
        internal constructor()

        /**
         * No member is required, so build() never throws. There is no equals override, so two
         * responses with identical members are still unequal.
         */
        @PublishedApi
        internal fun build(): DescribeNodeResponse = DescribeNodeResponse(this)

        /**
         * No member is required, so correction changes nothing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
