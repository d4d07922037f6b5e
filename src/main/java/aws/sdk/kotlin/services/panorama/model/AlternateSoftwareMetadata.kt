/*
 * Holds one optional version string, built by the companion invoke, which applies a block to a
 * fresh Builder; equality and hashing depend on that version alone.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Details about a device's alternate software.
 */
public class AlternateSoftwareMetadata private constructor(builder: Builder) {
    public val version: String? = builder.version

    /**
     * A null version hashes to 0, matching equals, which treats two null versions as equal.
     */
    override fun hashCode(): Int = version?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AlternateSoftwareMetadata

        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlternateSoftwareMetadata = AlternateSoftwareMetadata(this)

        /**
         * There is no required member to fill, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AlternateSoftwareMetadata = Builder().apply(block).build()
    }
}
