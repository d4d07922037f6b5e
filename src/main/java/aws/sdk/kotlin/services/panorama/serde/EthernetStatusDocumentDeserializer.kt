/*
 * Reads an EthernetStatus object field by field. ConnectionStatus is converted through
 * NetworkConnectionStatus.fromValue, while HwAddress and IpAddress are kept as plain strings. The
 * builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.EthernetStatus
import aws.sdk.kotlin.services.panorama.model.NetworkConnectionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
fun deserializeEthernetStatusDocument(deserializer: Deserializer): EthernetStatus {
    val builder = EthernetStatus.Builder()

    val CONNECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionStatus"))
    val HWADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HwAddress"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONSTATUS_DESCRIPTOR)
        field(HWADDRESS_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string reaches fromValue unchanged, so the builder stores whatever value
                // that function returns for it.
                CONNECTIONSTATUS_DESCRIPTOR.index -> builder.connectionStatus = deserializeString().let { NetworkConnectionStatus.fromValue(it) }
                HWADDRESS_DESCRIPTOR.index -> builder.hwAddress = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
