/*
 * Wraps a raw health-status string: fromValue accepts any input and returns SdkUnknown holding it,
 * compared by data-class equality.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * An application instance's health status.
 */
public sealed class ApplicationInstanceHealthStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ApplicationInstanceHealthStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): ApplicationInstanceHealthStatus = SdkUnknown(value)
    }
}
