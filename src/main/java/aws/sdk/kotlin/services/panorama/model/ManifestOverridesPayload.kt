package aws.sdk.kotlin.services.panorama.model

/**
 * Overrides for an application manifest, sent as a union with one member.
 */
public sealed class ManifestOverridesPayload {
    /**
     * The only member this client can write; its string is carried unchanged.
     */
    public data class PayloadData(val value: kotlin.String) : ManifestOverridesPayload()

    /**
     * A member this client does not know; it is read but cannot be written.
     */
    public object SdkUnknown : ManifestOverridesPayload()
}
