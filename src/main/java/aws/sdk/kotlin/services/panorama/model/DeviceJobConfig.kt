/*
 * Wraps one optional OTA job configuration, built through the companion invoke; with no required
 * member, build() never fails.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A device job's configuration.
 */
public class DeviceJobConfig private constructor(builder: Builder) {
    public val otaJobConfig: OtaJobConfig? = builder.otaJobConfig

    @SdkDsl
    public class Builder {
        public var otaJobConfig: OtaJobConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeviceJobConfig = DeviceJobConfig(this)

        /**
         * There is nothing to correct, so the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeviceJobConfig = Builder().apply(block).build()
    }
}
