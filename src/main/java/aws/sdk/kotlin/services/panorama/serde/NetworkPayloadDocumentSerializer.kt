/*
 * Writes a NetworkPayload as a JSON object with up to three nested struct members. Each member is
 * written through its own document serializer, passed as a function reference. The descriptor
 * names and kinds match those used when reading the same type, so written output can be read back.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NetworkPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkPayloadDocument(serializer: Serializer, input: NetworkPayload) {
    val ETHERNET0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet0"))
    val ETHERNET1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet1"))
    val NTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ntp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETHERNET0_DESCRIPTOR)
        field(ETHERNET1_DESCRIPTOR)
        field(NTP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, not written as JSON null. For example, a payload with only
        // ntp set produces an object containing just "Ntp", and an empty payload produces an empty
        // object.
        input.ethernet0?.let { field(ETHERNET0_DESCRIPTOR, it, ::serializeEthernetPayloadDocument) }
        input.ethernet1?.let { field(ETHERNET1_DESCRIPTOR, it, ::serializeEthernetPayloadDocument) }
        input.ntp?.let { field(NTP_DESCRIPTOR, it, ::serializeNtpPayloadDocument) }
    }
}
