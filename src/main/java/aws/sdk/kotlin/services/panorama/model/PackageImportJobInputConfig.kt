/*
 * Wraps the package version input for a package import job as a single optional member. Equality
 * and hashing reduce to that member, so two configs match exactly when their inputs are equal by
 * PackageVersionInputConfig's own equals.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A package import job's input.
 */
public class PackageImportJobInputConfig private constructor(builder: Builder) {
    public val packageVersionInputConfig: PackageVersionInputConfig? = builder.packageVersionInputConfig

    /**
     * An unset input hashes to 0; otherwise the nested hash is returned unchanged.
     */
    override fun hashCode(): Int = packageVersionInputConfig?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or another class fails before the member comparison.
        if (other == null || this::class != other::class) return false

        other as PackageImportJobInputConfig

        if (packageVersionInputConfig != other.packageVersionInputConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var packageVersionInputConfig: PackageVersionInputConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageImportJobInputConfig = PackageImportJobInputConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageImportJobInputConfig = Builder().apply(block).build()
    }
}
