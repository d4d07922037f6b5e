/*
 * Writes a ManifestOverridesPayload union as a JSON object holding exactly one key, PayloadData,
 * with the variant's string value; the descriptors are rebuilt on each call.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ManifestOverridesPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeManifestOverridesPayloadDocument(serializer: Serializer, input: ManifestOverridesPayload) {
    val PAYLOADDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PayloadData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOADDATA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants; SdkUnknown carries no data to write back, so serializing
        // it throws instead of producing an empty object.
        when (input) {
            is ManifestOverridesPayload.PayloadData -> field(PAYLOADDATA_DESCRIPTOR, input.value)
            is ManifestOverridesPayload.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
