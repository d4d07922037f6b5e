/*
 * Writes a PackageImportJobInputConfig as a JSON object whose only possible member is
 * PackageVersionInputConfig, and hands the inner object to its own serializer.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePackageImportJobInputConfigDocument(serializer: Serializer, input: PackageImportJobInputConfig) {
    val PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PackageVersionInputConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null config is left out entirely, so an unset field gives an empty object rather than
        // a JSON null.
        input.packageVersionInputConfig?.let { field(PACKAGEVERSIONINPUTCONFIG_DESCRIPTOR, it, ::serializePackageVersionInputConfigDocument) }
    }
}
