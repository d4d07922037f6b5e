package aws.sdk.kotlin.services.panorama.model

/**
 * The signal that a node signal sends to a node instance.
 */
public sealed class Signal {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Signal()

    public companion object {
        /**
         * Any string maps to SdkUnknown holding that value.
         */
        public fun fromValue(value: kotlin.String): Signal = SdkUnknown(value)
    }
}
