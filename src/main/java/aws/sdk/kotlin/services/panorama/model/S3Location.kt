/*
 * Names a location in Amazon S3 by an optional bucket name and object key, both taken from a
 * Builder at construction. Two locations are equal when both members match, with null equal only
 * to null. hashCode follows the same members, so equal locations hash alike.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A location in Amazon S3.
 */
public class S3Location private constructor(builder: Builder) {
    /**
     * A bucket name.
     */
    public val bucketName: String? = builder.bucketName
    /**
     * An object key.
     */
    public val objectKey: String? = builder.objectKey

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds straight away. With no required members, an
         * empty block gives a location whose members are both null.
         */
        public operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    override fun hashCode(): Int {
        // Null members count as 0, so a location with both members null hashes to 31 * 0 + 0 = 0.
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (objectKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (bucketName != other.bucketName) return false
        if (objectKey != other.objectKey) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * A bucket name.
         */
        public var bucketName: String? = null
        /**
         * An object key.
         */
        public var objectKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
