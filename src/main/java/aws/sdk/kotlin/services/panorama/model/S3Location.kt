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
        public operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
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
