/*
 * Names the bucket and object key for a package import job's output, both optional. Equality is by
 * reference, since equals and hashCode are not overridden, and invoke is the public way to build
 * one.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The S3 location of a package import job's output.
 */
public class OutPutS3Location private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val objectKey: String? = builder.objectKey

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var objectKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutPutS3Location = OutPutS3Location(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutPutS3Location = Builder().apply(block).build()
    }
}
