/*
 * Writes an NtpPayload as a struct with a single NtpServers list field, emitting each server name
 * as a string in list order.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NtpPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNtpPayloadDocument(serializer: Serializer, input: NtpPayload) {
    val NTPSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NtpServers"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(NTPSERVERS_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null list leaves the key out entirely, while an empty list still writes NtpServers
        // with no elements.
        if (input.ntpServers != null) {
            listField(NTPSERVERS_DESCRIPTOR) {
                for (el0 in input.ntpServers) {
                    serializeString(el0)
                }
            }
        }
    }
}
