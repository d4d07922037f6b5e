package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is optional, so build() never throws for an unset one. The companion invoke is the
 * public way to build it.
 */
public class ProvisionDeviceResponse private constructor(builder: Builder) {
    /**
     * The device's ARN.
     */
    public val arn: String? = builder.arn
    /**
     * The device's ID.
     */
    public val deviceId: String? = builder.deviceId
    /**
     * The device's provisioning status.
     */
    public val provisioningStatus: DeviceStatus? = builder.provisioningStatus

    public companion object {
        /**
         * Applies the block to a new builder and builds directly. Members the block leaves unset
         * stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ProvisionDeviceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The device's ARN.
         */
        public var arn: String? = null
        /**
         * The device's ID.
         */
        public var deviceId: String? = null
        /**
         * The device's provisioning status.
         */
        public var provisioningStatus: DeviceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProvisionDeviceResponse = ProvisionDeviceResponse(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
