package aws.sdk.kotlin.services.panorama.model

/**
 * The resource type that job resource tags apply to.
 */
public sealed class JobResourceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobResourceType()

    public companion object {
        /**
         * Any string becomes SdkUnknown, so no input is rejected; two results are equal when their
         * value strings are equal.
         */
        public fun fromValue(value: kotlin.String): JobResourceType = SdkUnknown(value)
    }
}
