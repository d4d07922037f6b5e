/*
 * Reads a NetworkStatus from a JSON object with two Ethernet status structs, an NTP status struct
 * and a timestamp. Fields are found by descriptor index in a loop. Nested structs go to their own
 * document deserializers on the same stream, the timestamp is parsed in place, and unknown members
 * are skipped. The loop ends when no fields remain, and the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NetworkStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNetworkStatusDocument(deserializer: Deserializer): NetworkStatus {
    val builder = NetworkStatus.Builder()
    val ETHERNET0STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet0Status"))
    val ETHERNET1STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ethernet1Status"))
    // The Timestamp kind only labels the field. The format used to parse it is chosen when the
    // value is read.
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val NTPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NtpStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETHERNET0STATUS_DESCRIPTOR)
        field(ETHERNET1STATUS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NTPSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                 ETHERNET0STATUS_DESCRIPTOR.index -> builder.ethernet0Status = deserializeEthernetStatusDocument(deserializer)
                 ETHERNET1STATUS_DESCRIPTOR.index -> builder.ethernet1Status = deserializeEthernetStatusDocument(deserializer)
                 // The value is read as epoch seconds, so a numeric 1700000000 becomes the instant
                 // that many seconds after the Unix epoch. It is not parsed as an ISO date string.
                 LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                 NTPSTATUS_DESCRIPTOR.index -> builder.ntpStatus = deserializeNtpStatusDocument(deserializer)
                // End of object: stop looping. Members not in the descriptor reach skipValue, so
                // extra fields from the service do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
