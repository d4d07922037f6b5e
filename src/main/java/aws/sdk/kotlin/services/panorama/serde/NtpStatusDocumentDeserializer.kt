/*
 * Builds an NtpStatus by matching each field index from the deserializer against three string
 * descriptors: ConnectionStatus, IpAddress and NtpServerName. Each matched value is stored on a
 * builder, which is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NetworkConnectionStatus
import aws.sdk.kotlin.services.panorama.model.NtpStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNtpStatusDocument(deserializer: Deserializer): NtpStatus {
    val builder = NtpStatus.Builder()
    val CONNECTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionStatus"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))
    val NTPSERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NtpServerName"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(CONNECTIONSTATUS_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(NTPSERVERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The text is read first and then mapped through
                // NetworkConnectionStatus.fromValue, so the builder stores the converted value
                // rather than the raw string.
                CONNECTIONSTATUS_DESCRIPTOR.index -> builder.connectionStatus = deserializeString().let { NetworkConnectionStatus.fromValue(it) }
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                NTPSERVERNAME_DESCRIPTOR.index -> builder.ntpServerName = deserializeString()
                // A field missing from the input leaves its builder property unset, and a key that
                // appears twice keeps its later value because each match simply overwrites it.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}
