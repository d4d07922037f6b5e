/*
 * Reads one DeviceJob object by registering five field descriptors, then looping over the fields
 * the deserializer reports and storing each value on a DeviceJob.Builder. Keys it does not know
 * are skipped, and keys that are absent leave their builder properties unset. The builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DeviceJob
import aws.sdk.kotlin.services.panorama.model.JobType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

@OptIn(ExperimentalStdlibApi::class)
fun deserializeDeviceJobDocument(deserializer: Deserializer): DeviceJob {
    val builder = DeviceJob.Builder()

    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceName"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobType"))

    // Registering each descriptor here gives it the index that the when branches below compare
    // against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(DEVICENAME_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTime is read as a number of seconds since the Unix epoch, not as a
                // formatted date string.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                DEVICENAME_DESCRIPTOR.index -> builder.deviceName = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // The raw text goes through JobType.fromValue, so the builder holds a JobType
                // rather than a String.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = deserializeString().let { JobType.fromValue(it) }
                // A null index means the object has no more keys. For {"DeviceId":"d1","Extra":5}
                // the loop sets deviceId, skips Extra and exits here, leaving the other four
                // properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
