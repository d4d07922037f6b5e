/*
 * Reads one NodeFromTemplateJob from a JSON object. Six field descriptors are declared and
 * registered in an object descriptor. Then deserializeStruct walks the object's keys, and each
 * matched key sets one builder member, with the two enum-like strings wrapped through their
 * fromValue functions. Unknown keys are skipped, so extra fields in the response do nothing. Last,
 * correctErrors() runs before build() to finish the builder.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NodeFromTemplateJob
import aws.sdk.kotlin.services.panorama.model.NodeFromTemplateJobStatus
import aws.sdk.kotlin.services.panorama.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNodeFromTemplateJobDocument(deserializer: Deserializer): NodeFromTemplateJob {
    val builder = NodeFromTemplateJob.Builder()
    // CreatedTime is the only timestamp descriptor here. The others are strings.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val NODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(NODENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
    }
    // Keys may come in any order. Each one sets its member, and a repeated key overwrites the
    // earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTime is read as epoch seconds.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                NODENAME_DESCRIPTOR.index -> builder.nodeName = deserializeString()
                // The raw status string goes through fromValue, so the builder holds a
                // NodeFromTemplateJobStatus instead of a bare string.
                STATUS_DESCRIPTOR.index -> builder.status = NodeFromTemplateJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // TemplateType.fromValue always wraps the string in SdkUnknown, so any template
                // type string is accepted without error.
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = TemplateType.fromValue(deserializeString())
                // A null index ends the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Must come before build() so the builder's fix-ups take effect on members the object left
    // out.
    builder.correctErrors()
    return builder.build()
}
