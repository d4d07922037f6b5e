/*
 * Parses a JSON object into the ManifestPayload union: a PayloadData key yields PayloadData with
 * its string, any other key yields SdkUnknown, and __type keys are ignored.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ManifestPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeManifestPayloadDocument(deserializer: Deserializer): ManifestPayload {
    var value: ManifestPayload? = null
    val PAYLOADDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PayloadData"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(PAYLOADDATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { loop@ while (true) {
        when (findNextFieldIndex()) {
            // Every recognised or unknown key overwrites value, so with several keys only the last
            // decides the variant, e.g. {"Other":1,"PayloadData":"x"} gives PayloadData("x").
            PAYLOADDATA_DESCRIPTOR.index -> value = ManifestPayload.PayloadData(deserializeString())

            null -> break@loop
            else -> {
                skipValue()
                value = ManifestPayload.SdkUnknown
            }
        }
    } }

    // With no usable keys, as in {} or an object holding only __type, value is never set and
    // deserialization fails.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ManifestPayload")
}
