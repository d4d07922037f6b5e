/*
 * Writes a PackageVersionOutputConfig as a JSON object with the keys "PackageName",
 * "PackageVersion" and "MarkLatest", the same keys its deserializer reads.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageVersionOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePackageVersionOutputConfigDocument(serializer: Serializer, input: PackageVersionOutputConfig) {
    val MARKLATEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MarkLatest"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKLATEST_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
    }
    // Fields are written in this order, not in the order the descriptors were added. The
    // deserializer matches keys by name, so the order doesn't affect a round trip. The values go
    // in without null checks, unlike the optional s3Location in the input config serializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PACKAGENAME_DESCRIPTOR, input.packageName)
        field(PACKAGEVERSION_DESCRIPTOR, input.packageVersion)
        field(MARKLATEST_DESCRIPTOR, input.markLatest)
    }
}
