/*
 * Immutable record of one device: thirteen nullable members are copied from the Builder when
 * build() runs, reached only through the companion invoke, which runs a block on a fresh Builder
 * and builds it. No member is required, so correctErrors changes nothing and build() cannot fail.
 * Status members use the string-wrapping sealed types, whose fromValue accepts any text. There is
 * no equals override, so two devices are equal only when they are the same object.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A device.
 */
public class Device private constructor(builder: Builder) {
    public val brand: DeviceBrand? = builder.brand
    public val createdTime: Instant? = builder.createdTime
    public val currentSoftware: String? = builder.currentSoftware
    public val description: String? = builder.description
    public val deviceAggregatedStatus: DeviceAggregatedStatus? = builder.deviceAggregatedStatus
    public val deviceId: String? = builder.deviceId
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    /**
     * A nested model, set by assignment and never checked when this object is built.
     */
    public val latestDeviceJob: LatestDeviceJob? = builder.latestDeviceJob
    public val leaseExpirationTime: Instant? = builder.leaseExpirationTime
    public val name: String? = builder.name
    /**
     * The provisioning status uses the DeviceStatus type, not a type of its own name.
     */
    public val provisioningStatus: DeviceStatus? = builder.provisioningStatus
    /**
     * The map is kept by reference, not copied.
     */
    public val tags: Map<String, String>? = builder.tags
    public val type: DeviceType? = builder.type

    @SdkDsl
    public class Builder {
        public var brand: DeviceBrand? = null
        public var createdTime: Instant? = null
        public var currentSoftware: String? = null
        public var description: String? = null
        public var deviceAggregatedStatus: DeviceAggregatedStatus? = null
        public var deviceId: String? = null
        public var lastUpdatedTime: Instant? = null
        public var latestDeviceJob: LatestDeviceJob? = null
        public var leaseExpirationTime: Instant? = null
        public var name: String? = null
        public var provisioningStatus: DeviceStatus? = null
        public var tags: Map<String, String>? = null
        public var type: DeviceType? = null

        @PublishedApi
        internal constructor()

        /**
         * The builder vars are read at this moment; later assignments to them do not affect the
         * returned object.
         */
        @PublishedApi
        internal fun build(): Device = Device(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Device = Builder().apply(block).build()
    }
}
