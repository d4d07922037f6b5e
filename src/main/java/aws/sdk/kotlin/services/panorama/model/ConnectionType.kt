/*
 * Wraps a raw connection-type string: fromValue wraps any input in SdkUnknown without checking it.
 */
package aws.sdk.kotlin.services.panorama.model

/**
 * An Ethernet port's connection type.
 */
public sealed class ConnectionType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConnectionType()

    public companion object {
        public fun fromValue(value: kotlin.String): ConnectionType = SdkUnknown(value)
    }
}
