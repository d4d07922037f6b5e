/*
 * Reads a NetworkPayload from a JSON object whose "Ethernet0", "Ethernet1" and "Ntp" members are
 * nested structs. Each member goes to its own document deserializer, and the result is stored on a
 * builder. Members are matched by their index in the object descriptor, and the loop runs until
 * the object has no more fields. The builder then calls correctErrors and then build.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NetworkPayload
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkPayloadDocument(deserializer: Deserializer): NetworkPayload {
    val builder = NetworkPayload.Builder()
    val ETHERNET0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet0"))
    val ETHERNET1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet1"))
    val NTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ntp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETHERNET0_DESCRIPTOR)
        field(ETHERNET1_DESCRIPTOR)
        field(NTP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                 // Both Ethernet members share one nested deserializer on the same stream. If a
                 // member appears twice, the later value overwrites the earlier one.
                 ETHERNET0_DESCRIPTOR.index -> builder.ethernet0 = deserializeEthernetPayloadDocument(deserializer)
                 ETHERNET1_DESCRIPTOR.index -> builder.ethernet1 = deserializeEthernetPayloadDocument(deserializer)
                 NTP_DESCRIPTOR.index -> builder.ntp = deserializeNtpPayloadDocument(deserializer)
                // A null index means the object is exhausted. Unrecognised members fall to
                // skipValue, which consumes them so the next lookup starts at the following
                // member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
