/*
 * Wraps an update progress string. fromValue always returns SdkUnknown, whose equality compares
 * the wrapped string.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device job's update progress.
 */
public sealed class UpdateProgress {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : UpdateProgress()

    public companion object {
        public fun fromValue(value: kotlin.String): UpdateProgress = SdkUnknown(value)
    }
}
