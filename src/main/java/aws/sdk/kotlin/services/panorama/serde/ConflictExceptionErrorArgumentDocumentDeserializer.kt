/*
 * Builds one ConflictExceptionErrorArgument from a JSON object that the caller has already
 * positioned. It matches Name and Value keys to their descriptors, skips all other keys, and then
 * calls correctErrors() before build(). The descriptors are created anew on each call.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ConflictExceptionErrorArgument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConflictExceptionErrorArgumentDocument(deserializer: Deserializer): ConflictExceptionErrorArgument {
    val builder = ConflictExceptionErrorArgument.Builder()
    // Both descriptors are registered in OBJ_DESCRIPTOR below, so findNextFieldIndex can match the
    // "Name" and "Value" keys against their indices.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index ends the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build() so the builder's own fix-ups apply to any key the object left out.
    builder.correctErrors()
    return builder.build()
}
