/*
 * Reads an NtpPayload from a deserializer by registering one list descriptor for NtpServers on an
 * object descriptor, then walking the struct's fields in a loop that fills a builder. The loop
 * ends when no fields remain, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NtpPayload
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNtpPayloadDocument(deserializer: Deserializer): NtpPayload {
    val builder = NtpPayload.Builder()
    val NTPSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NtpServers"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(NTPSERVERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Each element is read as a string into a new list, and that list replaces the
                // builder's value, so if NtpServers appears twice only the later list is kept.
                NTPSERVERS_DESCRIPTOR.index -> builder.ntpServers = deserializer.deserializeList(NTPSERVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has no more fields and is the only way out of the
                // loop; any other unknown index is passed to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}
