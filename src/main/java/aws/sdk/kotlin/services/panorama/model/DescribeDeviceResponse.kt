/*
 * Holds the result of a device description as an immutable value object whose twenty nullable
 * properties are all filled from a mutable Builder. Instances come from the companion `invoke`,
 * which runs a configuration block on a fresh Builder and then calls `build`, or from `copy`,
 * which seeds a Builder with an existing instance's values before applying the block. The private
 * constructor reads every Builder property once, so the object keeps whatever the Builder held at
 * that moment. `equals`, `hashCode` and `toString` each walk the same twenty properties in the
 * same order, so two instances with equal property values compare and hash alike.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so callers cannot build an instance directly. Every instance goes
 * through `Builder.build`, and any property left unset on the Builder stays null here.
 */
public class DescribeDeviceResponse private constructor(builder: Builder) {
    /**
     * Alternate software available for the device.
     */
    public val alternateSoftwares: List<AlternateSoftwareMetadata>? = builder.alternateSoftwares
    /**
     * The device's ARN.
     */
    public val arn: String? = builder.arn
    /**
     * The devices brand.
     */
    public val brand: DeviceBrand? = builder.brand
    /**
     * When the device was created.
     */
    public val createdTime: Instant? = builder.createdTime
    /**
     * The updated networking status of the device.
     */
    public val currentNetworkingStatus: NetworkStatus? = builder.currentNetworkingStatus
    /**
     * The devices current onboarding software.
     */
    public val currentSoftware: String? = builder.currentSoftware
    /**
     * The device's description.
     */
    public val description: String? = builder.description
    /**
     * The status of the device.
     */
    public val deviceAggregatedStatus: DeviceAggregatedStatus? = builder.deviceAggregatedStatus
    /**
     * The device's connection status.
     */
    public val deviceConnectionStatus: DeviceConnectionStatus? = builder.deviceConnectionStatus
    /**
     * The device's ID.
     */
    public val deviceId: String? = builder.deviceId
    /**
     * The latest alternate software downloaded to the device.
     */
    public val latestAlternateSoftware: String? = builder.latestAlternateSoftware
    /**
     * Information on the most recent device job.
     */
    public val latestDeviceJob: LatestDeviceJob? = builder.latestDeviceJob
    /**
     * The latest software downloaded to the device.
     */
    public val latestSoftware: String? = builder.latestSoftware
    /**
     * When the device's lease expires.
     */
    public val leaseExpirationTime: Instant? = builder.leaseExpirationTime
    /**
     * The device's name.
     */
    public val name: String? = builder.name
    /**
     * The device's new networking configuration.
     */
    public val networkingConfiguration: NetworkPayload? = builder.networkingConfiguration
    /**
     * Device status.
     */
    public val provisioningStatus: DeviceStatus? = builder.provisioningStatus
    /**
     * The device's serial number.
     */
    public val serialNumber: String? = builder.serialNumber
    /**
     * The device's tags.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * The device's type.
     */
    public val type: DeviceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDeviceResponse = Builder().apply(block).build()
    }

    /**
     * Lists every property in declaration order. Unset properties print as `null`, while lists,
     * maps and nested models use their own `toString`.
     */
    override fun toString(): String = buildString {
        append("DescribeDeviceResponse(")
        append("alternateSoftwares=$alternateSoftwares,")
        append("arn=$arn,")
        append("brand=$brand,")
        append("createdTime=$createdTime,")
        append("currentNetworkingStatus=$currentNetworkingStatus,")
        append("currentSoftware=$currentSoftware,")
        append("description=$description,")
        append("deviceAggregatedStatus=$deviceAggregatedStatus,")
        append("deviceConnectionStatus=$deviceConnectionStatus,")
        append("deviceId=$deviceId,")
        append("latestAlternateSoftware=$latestAlternateSoftware,")
        append("latestDeviceJob=$latestDeviceJob,")
        append("latestSoftware=$latestSoftware,")
        append("leaseExpirationTime=$leaseExpirationTime,")
        append("name=$name,")
        append("networkingConfiguration=$networkingConfiguration,")
        append("provisioningStatus=$provisioningStatus,")
        append("serialNumber=$serialNumber,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Combines the property hashes with multiplier 31, and each null property contributes 0. For
     * example, if only `arn` is set, with hash h, the result is h times 31 to the 18th power,
     * wrapping on Int overflow. If every property is null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = alternateSoftwares?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (currentNetworkingStatus?.hashCode() ?: 0)
        result = 31 * result + (currentSoftware?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (deviceAggregatedStatus?.hashCode() ?: 0)
        result = 31 * result + (deviceConnectionStatus?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (latestAlternateSoftware?.hashCode() ?: 0)
        result = 31 * result + (latestDeviceJob?.hashCode() ?: 0)
        result = 31 * result + (latestSoftware?.hashCode() ?: 0)
        result = 31 * result + (leaseExpirationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (provisioningStatus?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is structural across all twenty properties and matches `hashCode`. The `::class`
     * check rejects any object whose runtime class differs, even if it holds the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast cannot fail because the class check above already passed. It smart-casts
        // `other` so that its properties can be read.
        other as DescribeDeviceResponse

        if (alternateSoftwares != other.alternateSoftwares) return false
        if (arn != other.arn) return false
        if (brand != other.brand) return false
        if (createdTime != other.createdTime) return false
        if (currentNetworkingStatus != other.currentNetworkingStatus) return false
        if (currentSoftware != other.currentSoftware) return false
        if (description != other.description) return false
        if (deviceAggregatedStatus != other.deviceAggregatedStatus) return false
        if (deviceConnectionStatus != other.deviceConnectionStatus) return false
        if (deviceId != other.deviceId) return false
        if (latestAlternateSoftware != other.latestAlternateSoftware) return false
        if (latestDeviceJob != other.latestDeviceJob) return false
        if (latestSoftware != other.latestSoftware) return false
        if (leaseExpirationTime != other.leaseExpirationTime) return false
        if (name != other.name) return false
        if (networkingConfiguration != other.networkingConfiguration) return false
        if (provisioningStatus != other.provisioningStatus) return false
        if (serialNumber != other.serialNumber) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Calls `Builder(this)` to start from the current values, so the block only needs to set the
     * properties that change. With the default empty block the result equals this instance. The
     * list, the map and the nested objects are assigned by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDeviceResponse = Builder(this).apply(block).build()

    /**
     * A mutable accumulator in which every property starts as null. It can be reused, because each
     * `build` captures its values at call time.
     */
    @SdkDsl
    public class Builder {

        public var alternateSoftwares: List<AlternateSoftwareMetadata>? = null
        public var arn: String? = null
        public var brand: DeviceBrand? = null
        public var createdTime: Instant? = null
        public var currentNetworkingStatus: NetworkStatus? = null
        public var currentSoftware: String? = null
        public var description: String? = null
        public var deviceAggregatedStatus: DeviceAggregatedStatus? = null
        public var deviceConnectionStatus: DeviceConnectionStatus? = null
        public var deviceId: String? = null
        public var latestAlternateSoftware: String? = null
        public var latestDeviceJob: LatestDeviceJob? = null
        public var latestSoftware: String? = null
        public var leaseExpirationTime: Instant? = null
        public var name: String? = null
        public var networkingConfiguration: NetworkPayload? = null
        public var provisioningStatus: DeviceStatus? = null
        public var serialNumber: String? = null
        public var tags: Map<String, String>? = null
        public var type: DeviceType? = null

        // Has `@PublishedApi` so that the public inline `invoke` can call this internal
        // constructor from callers' code.
        @PublishedApi
        internal constructor()

        // Copies each property reference from an existing response. This is what `copy` uses as
        // its starting point.
        @PublishedApi
        internal constructor(x: DescribeDeviceResponse) : this() {
            this.alternateSoftwares = x.alternateSoftwares
            this.arn = x.arn
            this.brand = x.brand
            this.createdTime = x.createdTime
            this.currentNetworkingStatus = x.currentNetworkingStatus
            this.currentSoftware = x.currentSoftware
            this.description = x.description
            this.deviceAggregatedStatus = x.deviceAggregatedStatus
            this.deviceConnectionStatus = x.deviceConnectionStatus
            this.deviceId = x.deviceId
            this.latestAlternateSoftware = x.latestAlternateSoftware
            this.latestDeviceJob = x.latestDeviceJob
            this.latestSoftware = x.latestSoftware
            this.leaseExpirationTime = x.leaseExpirationTime
            this.name = x.name
            this.networkingConfiguration = x.networkingConfiguration
            this.provisioningStatus = x.provisioningStatus
            this.serialNumber = x.serialNumber
            this.tags = x.tags
            this.type = x.type
        }

        // Performs no validation or defaulting. Any combination of null properties produces a
        // valid instance.
        @PublishedApi
        internal fun build(): DescribeDeviceResponse = DescribeDeviceResponse(this)

        // Builds a `NetworkStatus` from its own builder block and replaces any earlier value.
        // Nothing is merged with the previous status.
        public fun currentNetworkingStatus(block: NetworkStatus.Builder.() -> Unit) {
            this.currentNetworkingStatus = NetworkStatus.invoke(block)
        }

        // Builds a `LatestDeviceJob` from its own builder block and replaces the current value
        // completely. Properties the block leaves unset become null, even if they were set before.
        public fun latestDeviceJob(block: LatestDeviceJob.Builder.() -> Unit) {
            this.latestDeviceJob = LatestDeviceJob.invoke(block)
        }

        // Builds a `NetworkPayload` through its builder block and overwrites the existing
        // configuration. Calling this twice keeps only the second payload.
        public fun networkingConfiguration(block: NetworkPayload.Builder.() -> Unit) {
            this.networkingConfiguration = NetworkPayload.invoke(block)
        }

        // Returns this same builder with no properties altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
