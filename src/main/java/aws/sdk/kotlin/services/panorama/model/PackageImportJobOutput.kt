/*
 * Reports what a package import job produced: the output S3 location, package ID, package version
 * and patch version, all optional. Outside this module invoke is the way to build one, as the
 * constructor is private and the Builder constructor internal; equality stays by reference.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The result of a package import job.
 */
public class PackageImportJobOutput private constructor(builder: Builder) {
    public val outputS3Location: OutPutS3Location? = builder.outputS3Location
    public val packageId: String? = builder.packageId
    public val packageVersion: String? = builder.packageVersion
    public val patchVersion: String? = builder.patchVersion

    @SdkDsl
    public class Builder {
        public var outputS3Location: OutPutS3Location? = null
        public var packageId: String? = null
        public var packageVersion: String? = null
        public var patchVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageImportJobOutput = PackageImportJobOutput(this)

        /**
         * With no required members, nothing needs a placeholder and the builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageImportJobOutput = Builder().apply(block).build()
    }
}
