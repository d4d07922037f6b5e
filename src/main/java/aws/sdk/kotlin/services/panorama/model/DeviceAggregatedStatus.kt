/*
 * Wraps a raw aggregated-status string: fromValue returns SdkUnknown holding the input, with no
 * validation.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device's aggregated status.
 */
public sealed class DeviceAggregatedStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceAggregatedStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): DeviceAggregatedStatus = SdkUnknown(value)
    }
}
