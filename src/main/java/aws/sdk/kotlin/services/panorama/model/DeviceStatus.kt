/*
 * Wraps a raw provisioning-status string: fromValue returns SdkUnknown for every input.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device's provisioning status.
 */
public sealed class DeviceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): DeviceStatus = SdkUnknown(value)
    }
}
