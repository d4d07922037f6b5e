/*
 * Says where a package's files are stored: a bucket plus four optional prefix locations, each
 * copied from a Builder when the instance is constructed. Nothing is required, so build() always
 * succeeds and correctErrors() does nothing. There is no equals or hashCode override, so
 * comparisons use identity.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Where a package's files are stored.
 */
public class StorageLocation private constructor(builder: Builder) {
    /**
     * Each member may be null independently of the others, including bucket.
     */
    public val binaryPrefixLocation: String? = builder.binaryPrefixLocation
    public val bucket: String? = builder.bucket
    public val generatedPrefixLocation: String? = builder.generatedPrefixLocation
    public val manifestPrefixLocation: String? = builder.manifestPrefixLocation
    public val repoPrefixLocation: String? = builder.repoPrefixLocation

    @SdkDsl
    public class Builder {
        public var binaryPrefixLocation: String? = null
        public var bucket: String? = null
        public var generatedPrefixLocation: String? = null
        public var manifestPrefixLocation: String? = null
        public var repoPrefixLocation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageLocation = StorageLocation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StorageLocation = Builder().apply(block).build()
    }
}
