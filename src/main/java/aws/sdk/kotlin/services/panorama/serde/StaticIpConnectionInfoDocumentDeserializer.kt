/*
 * Reads a JSON object into a StaticIpConnectionInfo. DefaultGateway, IpAddress and Mask are taken
 * as strings, and Dns is read element by element as a list through deserializeList. Unknown keys
 * are skipped by the same field loop used for the other documents. correctErrors then runs before
 * build, and the tests expect an object with no members to come back with empty strings and an
 * empty Dns list instead of failing.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.StaticIpConnectionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStaticIpConnectionInfoDocument(deserializer: Deserializer): StaticIpConnectionInfo {
    val builder = StaticIpConnectionInfo.Builder()
    val DEFAULTGATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultGateway"))
    val DNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dns"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))
    val MASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTGATEWAY_DESCRIPTOR)
        field(DNS_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(MASK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTGATEWAY_DESCRIPTOR.index -> builder.defaultGateway = deserializeString()
                DNS_DESCRIPTOR.index -> builder.dns = deserializer.deserializeList(DNS_DESCRIPTOR) {
                    // A new list is made for each Dns key, so a repeated key replaces the earlier
                    // list rather than extending it, and [] yields an empty list, not null.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null list entries are consumed and dropped
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                MASK_DESCRIPTOR.index -> builder.mask = deserializeString()
                // A null index ends the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
