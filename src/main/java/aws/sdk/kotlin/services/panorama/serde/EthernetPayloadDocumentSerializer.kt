/*
 * Writes an EthernetPayload as a structure under the same two keys its deserializer reads,
 * ConnectionType and StaticIpConnectionInfo.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.EthernetPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEthernetPayloadDocument(serializer: Serializer, input: EthernetPayload) {
    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionType"))
    val STATICIPCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StaticIpConnectionInfo"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(STATICIPCONNECTIONINFO_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ConnectionType is written on every call, using the text from its value property.
        field(CONNECTIONTYPE_DESCRIPTOR, input.connectionType.value)
        // StaticIpConnectionInfo is written only when it is present, by handing the nested value
        // to serializeStaticIpConnectionInfoDocument. When it is null, the key is left out instead
        // of being written as null.
        input.staticIpConnectionInfo?.let { field(STATICIPCONNECTIONINFO_DESCRIPTOR, it, ::serializeStaticIpConnectionInfoDocument) }
    }
}
