/*
 * Writes a DeviceJobConfig as a JSON object whose only member is OTAJobConfig, and hands that
 * nested struct to serializeOtaJobConfigDocument with the same serializer.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DeviceJobConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeviceJobConfigDocument(serializer: Serializer, input: DeviceJobConfig) {
    val OTAJOBCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OTAJobConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(OTAJOBCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When otaJobConfig is null, the member is left out, so the output is an empty object
        // rather than a JSON null.
        input.otaJobConfig?.let { field(OTAJOBCONFIG_DESCRIPTOR, it, ::serializeOtaJobConfigDocument) }
    }
}
