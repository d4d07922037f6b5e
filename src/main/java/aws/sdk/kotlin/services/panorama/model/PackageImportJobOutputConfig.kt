/*
 * Holds a package import job's output settings as one optional PackageVersionOutputConfig. An
 * instance is made only through Builder, either by the companion invoke with a DSL block or by
 * build(), with correctErrors() optionally called first. Equality and hash code depend only on
 * that one member, so two instances whose configs are equal, or both null, compare equal.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A package import job's output.
 */
public class PackageImportJobOutputConfig private constructor(builder: Builder) {
    public val packageVersionOutputConfig: PackageVersionOutputConfig? = builder.packageVersionOutputConfig

    /**
     * A null member hashes to 0, so it matches the hash of any other instance whose member is
     * null.
     */
    override fun hashCode(): Int = packageVersionOutputConfig?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PackageImportJobOutputConfig

        if (packageVersionOutputConfig != other.packageVersionOutputConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var packageVersionOutputConfig: PackageVersionOutputConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageImportJobOutputConfig = PackageImportJobOutputConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageImportJobOutputConfig = Builder().apply(block).build()
    }
}
