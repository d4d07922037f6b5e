/*
 * Writes an OtaJobConfig as a struct. ImageVersion and AllowMajorVersionUpdate are each emitted
 * only when they carry something to send.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.OtaJobConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOtaJobConfigDocument(serializer: Serializer, input: OtaJobConfig) {
    val ALLOWMAJORVERSIONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowMajorVersionUpdate"))
    val IMAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageVersion"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(ALLOWMAJORVERSIONUPDATE_DESCRIPTOR)
        field(IMAGEVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        // ImageVersion is written only when it is non-null, and it is written before the flag even
        // though the descriptor registers it second.
        input.imageVersion?.let { field(IMAGEVERSION_DESCRIPTOR, it) }
        // The flag is a plain Boolean here, so false is never written; only true puts
        // AllowMajorVersionUpdate into the output.
        if (input.allowMajorVersionUpdate) field(ALLOWMAJORVERSIONUPDATE_DESCRIPTOR, input.allowMajorVersionUpdate)
    }
}
