/*
 * Reads a JSON object into a PackageImportJobInputConfig. Its single known key,
 * PackageVersionInputConfig, goes to the nested struct reader, which works on the same
 * deserializer at its current position. Every other key is skipped.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePackageImportJobInputConfigDocument(deserializer: Deserializer): PackageImportJobInputConfig {
    val builder = PackageImportJobInputConfig.Builder()
    val PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PackageVersionInputConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object, so the loop resumes at the
                // next key of the outer one.
                PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR.index -> builder.packageVersionInputConfig = deserializePackageVersionInputConfigDocument(deserializer)
                // Null marks the end of the outer object, and an absent key leaves the field
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
