package aws.sdk.kotlin.services.panorama.model

/**
 * The order in which a device list is sorted.
 */
public sealed class SortOrder {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    public companion object {
        /**
         * Every string yields SdkUnknown, so no order value is rejected.
         */
        public fun fromValue(value: kotlin.String): SortOrder = SdkUnknown(value)
    }
}
