/*
 * Wraps a raw brand string: fromValue returns SdkUnknown for any input.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device's brand.
 */
public sealed class DeviceBrand {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceBrand()

    public companion object {
        public fun fromValue(value: kotlin.String): DeviceBrand = SdkUnknown(value)
    }
}
