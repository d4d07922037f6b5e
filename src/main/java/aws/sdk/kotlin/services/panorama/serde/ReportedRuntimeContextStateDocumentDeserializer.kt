/*
 * Reads one ReportedRuntimeContextState from a JSON object. Four descriptors cover two enum-like
 * strings, one epoch-seconds timestamp and one plain string. deserializeStruct matches each key to
 * its descriptor and sets the builder member, and other keys are skipped. correctErrors() and
 * build() run last, in that order, to produce the state.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DesiredState
import aws.sdk.kotlin.services.panorama.model.DeviceReportedStatus
import aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReportedRuntimeContextStateDocument(deserializer: Deserializer): ReportedRuntimeContextState {
    val builder = ReportedRuntimeContextState.Builder()
    // Each descriptor pairs a JSON key with its serial kind. It is the registration in
    // OBJ_DESCRIPTOR that lets findNextFieldIndex return its index.
    val DESIREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DesiredState"))
    val DEVICEREPORTEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceReportedStatus"))
    val DEVICEREPORTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DeviceReportedTime"))
    val RUNTIMECONTEXTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeContextName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSTATE_DESCRIPTOR)
        field(DEVICEREPORTEDSTATUS_DESCRIPTOR)
        field(DEVICEREPORTEDTIME_DESCRIPTOR)
        field(RUNTIMECONTEXTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both state strings go through their types' fromValue, so the builder receives
                // typed values and not raw strings.
                DESIREDSTATE_DESCRIPTOR.index -> builder.desiredState = DesiredState.fromValue(deserializeString())
                DEVICEREPORTEDSTATUS_DESCRIPTOR.index -> builder.deviceReportedStatus = DeviceReportedStatus.fromValue(deserializeString())
                // DeviceReportedTime is read as epoch seconds.
                DEVICEREPORTEDTIME_DESCRIPTOR.index -> builder.deviceReportedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A plain string with no conversion.
                RUNTIMECONTEXTNAME_DESCRIPTOR.index -> builder.runtimeContextName = deserializeString()
                // A null index ends the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the object get their placeholders here, so build() does not throw.
    builder.correctErrors()
    // Construction happens only after correctErrors(), so this sees the corrected builder.
    return builder.build()
}
