/*
 * Reads a PackageImportJobOutput from a struct by building one descriptor per known key, then
 * looping over the fields the deserializer reports and sending each value to the matching builder
 * property. The nested OutputS3Location struct goes to its own document deserializer, and the
 * other three keys are read as plain strings.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJobOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePackageImportJobOutputDocument(deserializer: Deserializer): PackageImportJobOutput {
    val builder = PackageImportJobOutput.Builder()
    val OUTPUTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputS3Location"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageId"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val PATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTS3LOCATION_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
        field(PATCHVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the index of the next key that matches a descriptor, or
            // null once the struct is exhausted. Anything that matches no descriptor falls to the
            // else branch, where skipValue discards it so an unexpected key does not stop parsing.
            when (findNextFieldIndex()) {
                OUTPUTS3LOCATION_DESCRIPTOR.index -> builder.outputS3Location = deserializeOutPutS3LocationDocument(deserializer)
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                PATCHVERSION_DESCRIPTOR.index -> builder.patchVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder after every key has been read and before build().
    builder.correctErrors()
    return builder.build()
}
