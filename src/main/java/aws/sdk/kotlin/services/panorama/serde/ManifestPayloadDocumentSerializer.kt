/*
 * Writes a ManifestPayload union as a JSON object with one string member, "PayloadData". The
 * descriptors are built anew on each call, and the union's variant picks what gets written.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ManifestPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManifestPayloadDocument(serializer: Serializer, input: ManifestPayload) {
    val PAYLOADDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PayloadData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOADDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A union value holds one variant, so at most one member is written. SdkUnknown is
        // rejected with an exception rather than written as an empty object.
        when(input) {
            is ManifestPayload.PayloadData -> field(PAYLOADDATA_DESCRIPTOR, input.value)
            is ManifestPayload.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
