package aws.sdk.kotlin.services.panorama.model

/**
 * The field that a device list is sorted by.
 */
public sealed class SortBy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SortBy()

    public companion object {
        /**
         * Every string yields SdkUnknown, so no sort value is rejected.
         */
        public fun fromValue(value: kotlin.String): SortBy = SdkUnknown(value)
    }
}
