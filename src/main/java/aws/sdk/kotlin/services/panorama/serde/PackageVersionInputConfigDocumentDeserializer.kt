/*
 * Reads a JSON object into a PackageVersionInputConfig. It matches each key against one descriptor
 * for "S3Location" and hands that nested object to deserializeS3LocationDocument, using the same
 * deserializer. Any other key is skipped, so extra fields in the payload don't stop the read.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageVersionInputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePackageVersionInputConfigDocument(deserializer: Deserializer): PackageVersionInputConfig {
    val builder = PackageVersionInputConfig.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Location"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the whole S3Location value from this same deserializer, so
                // findNextFieldIndex picks up at the key after it.
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
