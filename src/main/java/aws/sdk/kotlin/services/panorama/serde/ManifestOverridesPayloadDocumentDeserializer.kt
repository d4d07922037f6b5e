/*
 * Reads a JSON object into the ManifestOverridesPayload union, mapping a PayloadData string to the
 * PayloadData variant and any other key to SdkUnknown.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ManifestOverridesPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeManifestOverridesPayloadDocument(deserializer: Deserializer): ManifestOverridesPayload {
    var value: ManifestOverridesPayload? = null
    val PAYLOADDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PayloadData"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A __type key is ignored, so a type hint in the object doesn't turn the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(PAYLOADDATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { loop@ while (true) {
        when (findNextFieldIndex()) {
            PAYLOADDATA_DESCRIPTOR.index -> value = ManifestOverridesPayload.PayloadData(deserializeString())

            null -> break@loop
            else -> {
                skipValue()
                // Each key reassigns value, so the last one wins: {"PayloadData":"x","Other":1}
                // ends as SdkUnknown.
                value = ManifestOverridesPayload.SdkUnknown
            }
        }
    } }

    // An empty object leaves value null, which is reported as an error rather than returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ManifestOverridesPayload")
}
