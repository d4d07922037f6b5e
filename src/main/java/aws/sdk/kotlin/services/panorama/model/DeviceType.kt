/*
 * Wraps a raw device-type string: fromValue maps any input to SdkUnknown.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device's type.
 */
public sealed class DeviceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceType()

    public companion object {
        public fun fromValue(value: kotlin.String): DeviceType = SdkUnknown(value)
    }
}
