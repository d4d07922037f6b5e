/*
 * Wraps a raw connection-status string: fromValue never fails and always gives SdkUnknown with
 * that text.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device's connection status.
 */
public sealed class DeviceConnectionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceConnectionStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): DeviceConnectionStatus = SdkUnknown(value)
    }
}
