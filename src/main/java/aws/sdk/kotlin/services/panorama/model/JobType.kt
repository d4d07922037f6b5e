/*
 * Wraps a device job type string; fromValue always yields SdkUnknown, so instances holding the
 * same string are equal.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A device job's type.
 */
public sealed class JobType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobType()

    public companion object {
        public fun fromValue(value: kotlin.String): JobType = SdkUnknown(value)
    }
}
