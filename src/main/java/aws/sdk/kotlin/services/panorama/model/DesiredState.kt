/*
 * Wraps a raw desired-state string: fromValue always yields SdkUnknown holding exactly the given
 * text.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A runtime context's desired state.
 */
public sealed class DesiredState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DesiredState()

    public companion object {
        public fun fromValue(value: kotlin.String): DesiredState = SdkUnknown(value)
    }
}
