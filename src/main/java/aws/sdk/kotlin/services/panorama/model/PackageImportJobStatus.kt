/*
 * Wraps a raw status string. In the shown code fromValue always returns SdkUnknown, and that data
 * class compares by the string alone.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A package import job's status.
 */
public sealed class PackageImportJobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PackageImportJobStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): PackageImportJobStatus = SdkUnknown(value)
    }
}
