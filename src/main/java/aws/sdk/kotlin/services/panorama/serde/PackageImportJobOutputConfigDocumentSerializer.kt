/*
 * Writes a PackageImportJobOutputConfig as a struct with one optional field,
 * PackageVersionOutputConfig, and hands the nested value to
 * serializePackageVersionOutputConfigDocument.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePackageImportJobOutputConfigDocument(serializer: Serializer, input: PackageImportJobOutputConfig) {
    val PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PackageVersionOutputConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When packageVersionOutputConfig is null, the key is left out entirely, so an empty input
        // writes a struct with no fields rather than a null entry.
        input.packageVersionOutputConfig?.let { field(PACKAGEVERSIONOUTPUTCONFIG_DESCRIPTOR, it, ::serializePackageVersionOutputConfigDocument) }
    }
}
