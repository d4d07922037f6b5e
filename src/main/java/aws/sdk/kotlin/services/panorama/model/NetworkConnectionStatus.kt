/*
 * Wraps a network connection status string; fromValue always returns SdkUnknown, and equality
 * follows the wrapped string as in a data class.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A network connection's status.
 */
public sealed class NetworkConnectionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NetworkConnectionStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): NetworkConnectionStatus = SdkUnknown(value)
    }
}
