package aws.sdk.kotlin.services.panorama.model

/**
 * A package version's status.
 */
public sealed class PackageVersionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PackageVersionStatus()

    public companion object {
        /**
         * Any string becomes SdkUnknown with that exact value.
         */
        public fun fromValue(value: kotlin.String): PackageVersionStatus = SdkUnknown(value)
    }
}
