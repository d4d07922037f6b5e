/*
 * Reads a PackageObject struct holding three string fields, Name, PackageVersion and PatchVersion,
 * into a builder and returns the built model. It uses the same descriptor loop: each recognized
 * key sets one builder property, unknown keys are skipped, and a null index ends the loop.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageObject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePackageObjectDocument(deserializer: Deserializer): PackageObject {
    val builder = PackageObject.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val PATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
        field(PATCHVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Keys can arrive in any order because matching is by descriptor index. If a key
            // repeats, the last value read is kept, since each branch simply assigns the property.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                PATCHVERSION_DESCRIPTOR.index -> builder.patchVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
