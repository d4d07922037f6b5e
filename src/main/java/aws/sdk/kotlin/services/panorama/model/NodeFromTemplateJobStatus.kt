/*
 * Wraps a node-from-template job status string; every fromValue call returns SdkUnknown holding
 * the given string.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * A node-from-template job's status.
 */
public sealed class NodeFromTemplateJobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NodeFromTemplateJobStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): NodeFromTemplateJobStatus = SdkUnknown(value)
    }
}
