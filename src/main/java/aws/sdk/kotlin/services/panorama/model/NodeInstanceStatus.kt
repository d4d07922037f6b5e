/*
 * Wraps a node instance status string; fromValue always produces SdkUnknown, which equals another
 * holding the same string.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A node instance's status.
 */
public sealed class NodeInstanceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NodeInstanceStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): NodeInstanceStatus = SdkUnknown(value)
    }
}
