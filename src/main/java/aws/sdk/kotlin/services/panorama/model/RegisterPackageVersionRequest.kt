/*
 * Holds the immutable input for registering a package version and builds it through a mutable
 * Builder. Callers pass a configuration block to the companion invoke or to copy, which fill a
 * Builder and call build(). The private constructor then reads each builder field once. packageId,
 * packageVersion and patchVersion must be set by then, or construction throws
 * IllegalArgumentException. markLatest defaults to false and ownerAccount may stay null, and
 * equals, hashCode and toString all use the same five fields.
 */
package aws.sdk.kotlin.services.panorama.model

import kotlin.PublishedApi

public class RegisterPackageVersionRequest private constructor(builder: Builder) {
    /**
     * Whether to mark the new version as the latest version of the package.
     */
    public val markLatest: kotlin.Boolean = builder.markLatest

    /**
     * The owner of the package.
     */
    public val ownerAccount: kotlin.String? = builder.ownerAccount

    /**
     * The package's ID.
     */
    public val packageId: kotlin.String = requireNotNull(builder.packageId) { "A non-null value must be provided for packageId" }

    /**
     * The package's version.
     */
    public val packageVersion: kotlin.String = requireNotNull(builder.packageVersion) { "A non-null value must be provided for packageVersion" }

    /**
     * The package's patch version.
     */
    public val patchVersion: kotlin.String = requireNotNull(builder.patchVersion) { "A non-null value must be provided for patchVersion" }

    public companion object {
        /**
         * For example, a block that sets only packageId "p", packageVersion "1" and patchVersion
         * "0" yields markLatest=false and ownerAccount=null. Leaving patchVersion unset makes
         * build() throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.panorama.model.RegisterPackageVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegisterPackageVersionRequest(")
        append("markLatest=$markLatest,")
        append("ownerAccount=$ownerAccount,")
        append("packageId=$packageId,")
        append("packageVersion=$packageVersion,")
        append("patchVersion=$patchVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = markLatest.hashCode()
        // A null ownerAccount contributes 0 instead of calling hashCode on null.
        result = 31 * result + (ownerAccount?.hashCode() ?: 0)
        result = 31 * result + packageId.hashCode()
        result = 31 * result + packageVersion.hashCode()
        result = 31 * result + patchVersion.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly the same runtime class can match. A null other gives a null
        // class and so returns false.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.panorama.model.RegisterPackageVersionRequest

        if (markLatest != other.markLatest) return false
        if (ownerAccount != other.ownerAccount) return false
        if (packageId != other.packageId) return false
        if (packageVersion != other.packageVersion) return false
        if (patchVersion != other.patchVersion) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's values, so the block only needs to change
     * the fields that differ. The default empty block returns an equal but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.panorama.model.RegisterPackageVersionRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Whether to mark the new version as the latest version of the package.
         */
        public var markLatest: kotlin.Boolean = false

        /**
         * The owner of the package.
         */
        public var ownerAccount: kotlin.String? = null

        /**
         * The package's ID.
         */
        public var packageId: kotlin.String? = null

        /**
         * The package's version.
         */
        public var packageVersion: kotlin.String? = null

        /**
         * The package's patch version.
         */
        public var patchVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.panorama.model.RegisterPackageVersionRequest) : this() {
            this.markLatest = x.markLatest
            this.ownerAccount = x.ownerAccount
            this.packageId = x.packageId
            this.packageVersion = x.packageVersion
            this.patchVersion = x.patchVersion
        }

        // The required-field checks run in the constructor called here, not when the Builder's
        // fields are assigned.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.panorama.model.RegisterPackageVersionRequest = RegisterPackageVersionRequest(this)

        // Replaces any unset required string with an empty string so that a later build()
        // succeeds. markLatest and ownerAccount are left untouched, and this only has an effect if
        // called before build().
        internal fun correctErrors(): Builder {
            if (packageId == null) packageId = ""
            if (packageVersion == null) packageVersion = ""
            if (patchVersion == null) patchVersion = ""
            return this
        }
    }
}
