/*
 * Wraps a node category string; fromValue always wraps it in SdkUnknown, which is compared by that
 * string.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A node's category.
 */
public sealed class NodeCategory {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NodeCategory()

    public companion object {
        public fun fromValue(value: kotlin.String): NodeCategory = SdkUnknown(value)
    }
}
