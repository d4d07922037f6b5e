/*
 * Writes a StaticIpConnectionInfo as a JSON object through the given serializer, mapping its IP
 * address, mask, DNS list and default gateway to the JSON keys named in the field descriptors; the
 * descriptors are built on every call and the object descriptor only registers the fields.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.StaticIpConnectionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStaticIpConnectionInfoDocument(serializer: Serializer, input: StaticIpConnectionInfo) {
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

    // Fields are written in the order of these calls, not in the order the descriptors were added
    // to OBJ_DESCRIPTOR, so the object's key order follows this block.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(IPADDRESS_DESCRIPTOR, input.ipAddress)
        field(MASK_DESCRIPTOR, input.mask)
        // Dns becomes a JSON array with one string per entry, in list order; an empty list gives
        // an empty array.
        listField(DNS_DESCRIPTOR) {
            for (el0 in input.dns) {
                serializeString(el0)
            }
        }
        field(DEFAULTGATEWAY_DESCRIPTOR, input.defaultGateway)
    }
}
