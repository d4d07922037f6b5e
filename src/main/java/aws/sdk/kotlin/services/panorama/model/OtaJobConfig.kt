/*
 * Configures an over-the-air update: an optional image version and whether a major version update
 * is allowed.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * An over-the-air software update job's configuration.
 */
public class OtaJobConfig private constructor(builder: Builder) {
    public val allowMajorVersionUpdate: Boolean = builder.allowMajorVersionUpdate
    public val imageVersion: String? = builder.imageVersion

    @SdkDsl
    public class Builder {
        /**
         * Not nullable: it defaults to false, so a block that never sets it cannot be told apart
         * from one that sets false.
         */
        public var allowMajorVersionUpdate: Boolean = false
        public var imageVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OtaJobConfig = OtaJobConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OtaJobConfig = Builder().apply(block).build()
    }
}
