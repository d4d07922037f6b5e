package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every member is nullable and stays null when unset. There is no equals override, so instances
 * compare by identity.
 */
public class DescribePackageResponse private constructor(builder: Builder) {
    /**
     * The package's ARN.
     */
    public val arn: String? = builder.arn
    /**
     * When the package was created.
     */
    public val createdTime: Instant? = builder.createdTime
    /**
     * The package's ID.
     */
    public val packageId: String? = builder.packageId
    /**
     * The package's name.
     */
    public val packageName: String? = builder.packageName
    /**
     * The package's storage location.
     */
    public val storageLocation: StorageLocation? = builder.storageLocation
    /**
     * The package's tags.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * The Builder constructor is internal, so this is the public way to create a response.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribePackageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The package's ARN.
         */
        public var arn: String? = null
        /**
         * When the package was created.
         */
        public var createdTime: Instant? = null
        /**
         * The package's ID.
         */
        public var packageId: String? = null
        /**
         * The package's name.
         */
        public var packageName: String? = null
        /**
         * The package's storage location.
         */
        public var storageLocation: StorageLocation? = null
        /**
         * The package's tags.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * No member is required, so build() never throws.
         */
        @PublishedApi
        internal fun build(): DescribePackageResponse = DescribePackageResponse(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
