/*
 * Wraps a template type string. In the code shown, fromValue maps every input to SdkUnknown, which
 * compares by value.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A node-from-template job's template type.
 */
public sealed class TemplateType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TemplateType()

    public companion object {
        public fun fromValue(value: kotlin.String): TemplateType = SdkUnknown(value)
    }
}
