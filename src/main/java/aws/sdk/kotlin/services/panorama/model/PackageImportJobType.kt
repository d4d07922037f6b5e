/*
 * Wraps a raw job type string. Here fromValue always yields SdkUnknown, so any two types with the
 * same string are equal.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A package import job's type.
 */
public sealed class PackageImportJobType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PackageImportJobType()

    public companion object {
        public fun fromValue(value: kotlin.String): PackageImportJobType = SdkUnknown(value)
    }
}
