/*
 * Reads an EthernetPayload object. The ConnectionType string becomes a ConnectionType value, and
 * the StaticIpConnectionInfo object is passed to its own deserializer function. Both results are
 * stored on a builder that goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ConnectionType
import aws.sdk.kotlin.services.panorama.model.EthernetPayload
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
fun deserializeEthernetPayloadDocument(deserializer: Deserializer): EthernetPayload {
    val builder = EthernetPayload.Builder()

    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionType"))
    val STATICIPCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StaticIpConnectionInfo"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(STATICIPCONNECTIONINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONTYPE_DESCRIPTOR.index -> builder.connectionType = deserializeString().let { ConnectionType.fromValue(it) }
                // The same deserializer is passed along, so the nested read continues from where
                // findNextFieldIndex stopped. If the key is absent, staticIpConnectionInfo stays
                // unset.
                STATICIPCONNECTIONINFO_DESCRIPTOR.index -> builder.staticIpConnectionInfo = deserializeStaticIpConnectionInfoDocument(deserializer)
                // A null index ends the loop once the object runs out of keys, and any key other
                // than these two is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
