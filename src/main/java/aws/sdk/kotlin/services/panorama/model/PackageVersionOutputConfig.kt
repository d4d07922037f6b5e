/*
 * Describes the package version that an import job creates: a markLatest flag plus two required
 * strings. Builder keeps the strings nullable so that a DSL block or deserializer can fill them in
 * any order. At construction, requireNotNull turns a missing name or version into an
 * IllegalArgumentException. correctErrors() can run before build() to avoid that. Equality and
 * hash code cover all three members.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The package version a package import job creates.
 */
public class PackageVersionOutputConfig private constructor(builder: Builder) {
    public val markLatest: Boolean = builder.markLatest
    /**
     * When builder.packageName is null, construction stops here with IllegalArgumentException, and
     * packageVersion is never read.
     */
    public val packageName: String = requireNotNull(builder.packageName) { "A non-null value must be provided for packageName" }
    public val packageVersion: String = requireNotNull(builder.packageVersion) { "A non-null value must be provided for packageVersion" }

    override fun hashCode(): Int {
        // Combines the three hashes as 31 * (31 * h(markLatest) + h(packageName)) +
        // h(packageVersion), in the same order that equals checks them.
        var result = markLatest.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + packageVersion.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PackageVersionOutputConfig

        if (markLatest != other.markLatest) return false
        if (packageName != other.packageName) return false
        if (packageVersion != other.packageVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to false, so a builder that never sets it produces an instance with markLatest
         * false.
         */
        public var markLatest: Boolean = false
        public var packageName: String? = null
        public var packageVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageVersionOutputConfig = PackageVersionOutputConfig(this)

        /**
         * Replaces a null name or version with an empty string, so a following build() passes both
         * requireNotNull checks. The companion invoke does not call this, so an unset member there
         * still throws.
         */
        internal fun correctErrors(): Builder {
            if (packageName == null) packageName = ""
            if (packageVersion == null) packageVersion = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageVersionOutputConfig = Builder().apply(block).build()
    }
}
