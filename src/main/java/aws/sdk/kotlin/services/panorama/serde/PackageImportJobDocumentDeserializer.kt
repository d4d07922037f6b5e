/*
 * Reads a JSON object describing a package import job into a PackageImportJob through its builder.
 * Each descriptor pairs a JSON key with its kind, and the object descriptor gathers them so the
 * deserializer can map each incoming key to a field index. The loop dispatches on that index until
 * the object ends, and any key not listed is skipped rather than rejected.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PackageImportJob
import aws.sdk.kotlin.services.panorama.model.PackageImportJobStatus
import aws.sdk.kotlin.services.panorama.model.PackageImportJobType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePackageImportJobDocument(deserializer: Deserializer): PackageImportJob {
    val builder = PackageImportJob.Builder()
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobType"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))

    // The when branches below compare against the indices that the fields receive here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    // Keys are handled in whatever order they arrive, and a repeated key overwrites the value set
    // earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are expected as numeric epoch seconds, so a value such as 1700000000
                // is read as an Instant at that second.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // JobType and Status arrive as plain strings and are turned into their enum types
                // through fromValue.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType =  PackageImportJobType.fromValue(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status =  PackageImportJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // findNextFieldIndex gives null once the object closes, which is the only exit
                // from the loop; an empty object leaves every builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been read, so it works on the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}
