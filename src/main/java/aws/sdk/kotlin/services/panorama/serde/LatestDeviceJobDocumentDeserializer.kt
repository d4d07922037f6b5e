/*
 * Reads a JSON object into LatestDeviceJob. ImageVersion is taken as a plain string, while the
 * JobType and Status strings are converted to the JobType and UpdateProgress enums through
 * fromValue. The three descriptors are registered in OBJ_DESCRIPTOR, so findNextFieldIndex can map
 * each key to a descriptor index. Unmatched keys are skipped, and a null index ends the loop.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.JobType
import aws.sdk.kotlin.services.panorama.model.LatestDeviceJob
import aws.sdk.kotlin.services.panorama.model.UpdateProgress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLatestDeviceJobDocument(deserializer: Deserializer): LatestDeviceJob {
    val builder = LatestDeviceJob.Builder()
    val IMAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageVersion"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // A field is matched below only by its descriptor's index, so a descriptor left out of this
    // build would never reach its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEVERSION_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                IMAGEVERSION_DESCRIPTOR.index -> builder.imageVersion = deserializeString()
                // The Status key fills the status field with the UpdateProgress enum, not a type
                // named after the key.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = JobType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = UpdateProgress.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build runs after the object is fully consumed, so the fields reflect every matched key. A
    // key that appears twice keeps its later value.
    builder.correctErrors()
    return builder.build()
}
