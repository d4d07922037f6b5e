package aws.sdk.kotlin.services.panorama.model

/**
 * An application manifest, sent as a union with one member.
 */
public sealed class ManifestPayload {
    /**
     * The only member this client can write; its string is carried unchanged.
     */
    public data class PayloadData(val value: kotlin.String) : ManifestPayload()

    /**
     * A member this client does not know; it is read but cannot be written.
     */
    public object SdkUnknown : ManifestPayload()
}
