/*
 * Reads an OutPutS3Location by looping over the struct's fields and routing BucketName and
 * ObjectKey into a builder. Keys it does not recognize are skipped, and the loop stops when no
 * field index is left.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.OutPutS3Location
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutPutS3LocationDocument(deserializer: Deserializer): OutPutS3Location {
    val builder = OutPutS3Location.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val OBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectKey"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(OBJECTKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Both keys are read as plain strings with no checks here, and a key that is
                // absent leaves its builder property unset.
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                OBJECTKEY_DESCRIPTOR.index -> builder.objectKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs only after the loop has consumed every field and before build, so it
        // sees the builder's final state.
        builder.correctErrors()
        return builder.build()
    }
}
