package aws.sdk.kotlin.services.panorama.model

/**
 * A runtime context's status as its device reports it.
 */
public sealed class DeviceReportedStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeviceReportedStatus()

    public companion object {
        /**
         * Any string, known or not, becomes SdkUnknown holding it unchanged.
         */
        public fun fromValue(value: kotlin.String): DeviceReportedStatus = SdkUnknown(value)
    }
}
