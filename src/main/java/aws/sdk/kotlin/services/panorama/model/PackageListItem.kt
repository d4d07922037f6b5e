/*
 * Carries one package summary as five optional members, each read from a Builder filled by the
 * companion invoke DSL or by a caller of build(). No member is required, so correctErrors() leaves
 * the builder as it is and build() never fails on a missing value. There is no equals or hashCode
 * override, so instances compare by identity.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A package summary.
 */
public class PackageListItem private constructor(builder: Builder) {
    /**
     * Each member is read from the builder once, at construction, so later assignments to the
     * builder's vars do not reach this instance.
     */
    public val arn: String? = builder.arn
    public val createdTime: Instant? = builder.createdTime
    public val packageId: String? = builder.packageId
    public val packageName: String? = builder.packageName
    public val tags: Map<String, String>? = builder.tags

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdTime: Instant? = null
        public var packageId: String? = null
        public var packageName: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageListItem = PackageListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageListItem = Builder().apply(block).build()
    }
}
