/*
 * Reads a StorageLocation from a JSON object by matching each incoming key to one of five string
 * field descriptors and storing its value on a builder. Keys are consumed in whatever order the
 * input has them, so the result does not depend on key order. When the object ends, correctErrors
 * is called on the builder and the built value is returned.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.StorageLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStorageLocationDocument(deserializer: Deserializer): StorageLocation {
    val builder = StorageLocation.Builder()
    val BINARYPREFIXLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BinaryPrefixLocation"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val GENERATEDPREFIXLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeneratedPrefixLocation"))
    val MANIFESTPREFIXLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestPrefixLocation"))
    val REPOPREFIXLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepoPrefixLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINARYPREFIXLOCATION_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(GENERATEDPREFIXLOCATION_DESCRIPTOR)
        field(MANIFESTPREFIXLOCATION_DESCRIPTOR)
        field(REPOPREFIXLOCATION_DESCRIPTOR)
    }
    // The loop pulls one key at a time: a matched index reads a string into the builder, null
    // means the object has ended, and any other index has its value skipped so unknown keys are
    // ignored. A key seen twice is assigned twice, so the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BINARYPREFIXLOCATION_DESCRIPTOR.index -> builder.binaryPrefixLocation = deserializeString()
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                GENERATEDPREFIXLOCATION_DESCRIPTOR.index -> builder.generatedPrefixLocation = deserializeString()
                MANIFESTPREFIXLOCATION_DESCRIPTOR.index -> builder.manifestPrefixLocation = deserializeString()
                REPOPREFIXLOCATION_DESCRIPTOR.index -> builder.repoPrefixLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are never assigned here, so they keep whatever state the
    // builder starts with.
    builder.correctErrors()
    return builder.build()
}
