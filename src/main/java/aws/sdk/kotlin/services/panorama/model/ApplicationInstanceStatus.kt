/*
 * Wraps a raw status string: fromValue never rejects input and always returns SdkUnknown with the
 * string unchanged.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * An application instance's status.
 */
public sealed class ApplicationInstanceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationInstanceStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): ApplicationInstanceStatus = SdkUnknown(value)
    }
}
