/*
 * Reads a JSON object into a PackageVersionOutputConfig. "MarkLatest" becomes a boolean, and
 * "PackageName" and "PackageVersion" become strings, using the same JSON names the serializer
 * writes. Keys are matched in whatever order they arrive and unknown keys are skipped. An absent
 * key leaves that builder property unassigned before correctErrors and build run.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageVersionOutputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePackageVersionOutputConfigDocument(deserializer: Deserializer): PackageVersionOutputConfig {
    val builder = PackageVersionOutputConfig.Builder()
    val MARKLATEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MarkLatest"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKLATEST_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
    }
    // Each descriptor gets its index when it is added to OBJ_DESCRIPTOR above. A new field
    // therefore needs both a field(...) entry there and a matching branch in the when below.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKLATEST_DESCRIPTOR.index -> builder.markLatest = deserializeBoolean()

                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()

                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
