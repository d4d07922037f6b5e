/*
 * Reads the JSON object holding PackageVersionOutputConfig into a PackageImportJobOutputConfig.
 * The value of that key goes to the nested output-config reader, and any other key is skipped
 * until the object ends.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePackageImportJobOutputConfigDocument(deserializer: Deserializer): PackageImportJobOutputConfig {
    val builder = PackageImportJobOutputConfig.Builder()
    val PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PackageVersionOutputConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer lets the nested call consume the inner object in
                // place before the loop asks for the next outer key.
                PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR.index -> builder.packageVersionOutputConfig = deserializePackageVersionOutputConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applied after the loop, so it works on whatever subset of fields the input held, including
    // none.
    builder.correctErrors()
    return builder.build()
}
