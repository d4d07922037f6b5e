package aws.sdk.kotlin.services.panorama.model

/**
 * A node port's type.
 */
public sealed class PortType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PortType()

    public companion object {
        /**
         * Any string becomes SdkUnknown, so unrecognized values still parse.
         */
        public fun fromValue(value: kotlin.String): PortType = SdkUnknown(value)
    }
}
