package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class DescribePackageVersionResponse private constructor(builder: Builder) {
    /**
     * Whether this is the latest patch of the package version.
     */
    public val isLatestPatch: Boolean? = builder.isLatestPatch

    /**
     * The account ID of the version's owner.
     */
    public val ownerAccount: String? = builder.ownerAccount

    /**
     * The ARN of the package.
     */
    public val packageArn: String? = builder.packageArn

    /**
     * The package's ID.
     */
    public val packageId: String? = builder.packageId

    /**
     * The package's name.
     */
    public val packageName: String? = builder.packageName

    /**
     * The package version.
     */
    public val packageVersion: String? = builder.packageVersion

    /**
     * The patch version.
     */
    public val patchVersion: String? = builder.patchVersion

    /**
     * When the version was registered.
     */
    public val registeredTime: Instant? = builder.registeredTime

    /**
     * The version's status.
     */
    public val status: PackageVersionStatus? = builder.status

    /**
     * The version's status description.
     */
    public val statusDescription: String? = builder.statusDescription

    public companion object {
        /**
         * The Builder constructor is internal, so this is the public way to create a response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePackageVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable, so an absent value stays null rather than becoming false.
         */
        public var isLatestPatch: Boolean? = null
        public var ownerAccount: String? = null
        public var packageArn: String? = null
        public var packageId: String? = null
        public var packageName: String? = null
        public var packageVersion: String? = null
        public var patchVersion: String? = null
        public var registeredTime: Instant? = null
        public var status: PackageVersionStatus? = null
        public var statusDescription: String? = null

        @PublishedApi
        internal constructor()

        /**
         * No member is required, so build() never throws. There is no equals override, so
         * instances compare by identity.
         */
        @PublishedApi
        internal fun build(): DescribePackageVersionResponse = DescribePackageVersionResponse(this)

        /**
         * Correction changes nothing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
