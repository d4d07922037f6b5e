package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build() throws IllegalArgumentException when packageId or packageVersion is unset.
 */
public class DescribePackageVersionRequest private constructor(builder: Builder) {
    /**
     * The account ID of the package's owner.
     */
    public val ownerAccount: String? = builder.ownerAccount

    /**
     * The package's ID.
     */
    public val packageId: String = requireNotNull(builder.packageId) { "A non-null value must be provided for packageId" }

    /**
     * The package version.
     */
    public val packageVersion: String = requireNotNull(builder.packageVersion) { "A non-null value must be provided for packageVersion" }

    /**
     * The patch version.
     */
    public val patchVersion: String? = builder.patchVersion

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves packageId or packageVersion null;
         * the other members are optional.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePackageVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ownerAccount: String? = null
        /**
         * packageId and packageVersion must both be non-null by the time build() runs.
         */
        public var packageId: String? = null
        public var packageVersion: String? = null
        public var patchVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribePackageVersionRequest = DescribePackageVersionRequest(this)

        // Fills unset required members with placeholders so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // Empty strings pass requireNotNull, so after both placeholders build() succeeds with
            // "" for any member that was unset.
            if (packageId == null) packageId = ""
            if (packageVersion == null) packageVersion = ""
            return this
        }
    }
}
