/*
 * Says where a package version is read from, as one optional S3Location taken from a Builder.
 * Equality and hash code both delegate to that location, so two configs are equal exactly when
 * their locations are equal, or both are null.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Where a package version is read from.
 */
public class PackageVersionInputConfig private constructor(builder: Builder) {
    public val s3Location: S3Location? = builder.s3Location

    /**
     * A null location gives 0. Otherwise the value is the S3Location's own hash.
     */
    override fun hashCode(): Int = s3Location?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PackageVersionInputConfig

        if (s3Location != other.s3Location) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var s3Location: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageVersionInputConfig = PackageVersionInputConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageVersionInputConfig = Builder().apply(block).build()
    }
}
