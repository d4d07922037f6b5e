/*
 * Reads one JSON object into an ApplicationInstance. It first declares a descriptor for each
 * expected field and registers them all in one object descriptor. It then walks the object's
 * fields in the order they arrive, matching each field's index to a descriptor and writing the
 * decoded value into a shared builder. Nested lists and maps are read inline, and null entries in
 * them are dropped. Unknown fields are skipped, and the builder is finished with correctErrors and
 * build once the object ends.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ApplicationInstance
import aws.sdk.kotlin.services.panorama.model.ApplicationInstanceHealthStatus
import aws.sdk.kotlin.services.panorama.model.ApplicationInstanceStatus
import aws.sdk.kotlin.services.panorama.model.ReportedRuntimeContextState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationInstanceDocument(deserializer: Deserializer): ApplicationInstance {
    val builder = ApplicationInstance.Builder()
    // Each name passed to JsonSerialName must match the JSON key exactly, because the struct
    // reader uses these descriptors to turn keys into indexes.
    val applicationInstanceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationInstanceId"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val createdTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val defaultRuntimeContextDeviceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultRuntimeContextDevice"))
    val defaultRuntimeContextDeviceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultRuntimeContextDeviceName"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val healthStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthStatus"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val runtimeContextStatesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RuntimeContextStates"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val statusDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDescription"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // The when below compares findNextFieldIndex against the index of these registered
    // descriptors, so a descriptor used there has to be listed here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationInstanceIdDescriptor)
        field(arnDescriptor)
        field(createdTimeDescriptor)
        field(defaultRuntimeContextDeviceDescriptor)
        field(defaultRuntimeContextDeviceNameDescriptor)
        field(descriptionDescriptor)
        field(healthStatusDescriptor)
        field(nameDescriptor)
        field(runtimeContextStatesDescriptor)
        field(statusDescriptor)
        field(statusDescriptionDescriptor)
        field(tagsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields can arrive in any order and may be missing, so the loop keeps asking for the next
        // field until the reader signals the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                applicationInstanceIdDescriptor.index -> builder.applicationInstanceId = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                // CreatedTime is read as a numeric count of seconds since the epoch, not as a date
                // string.
                createdTimeDescriptor.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                defaultRuntimeContextDeviceDescriptor.index -> builder.defaultRuntimeContextDevice = deserializeString()
                defaultRuntimeContextDeviceNameDescriptor.index -> builder.defaultRuntimeContextDeviceName = deserializeString()
                descriptionDescriptor.index -> builder.description = deserializeString()
                // The raw string is turned into the health status enum through fromValue, and the
                // same happens for Status below.
                healthStatusDescriptor.index -> builder.healthStatus = ApplicationInstanceHealthStatus.fromValue(deserializeString())
                nameDescriptor.index -> builder.name = deserializeString()
                // The elements are parsed by the ReportedRuntimeContextState document reader on
                // the same deserializer, so reading continues from the current stream position.
                runtimeContextStatesDescriptor.index -> builder.runtimeContextStates = deserializer.deserializeList(runtimeContextStatesDescriptor) {
                    val col0 = mutableListOf<ReportedRuntimeContextState>()
                    while(hasNextElement()) {
                        // A JSON null element still has to be consumed with deserializeNull to
                        // move past it. It is then discarded, so [x, null, y] gives a list of two
                        // states.
                        val el0 = if (nextHasValue()) {
                            deserializeReportedRuntimeContextStateDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                statusDescriptor.index -> builder.status = ApplicationInstanceStatus.fromValue(deserializeString())
                statusDescriptionDescriptor.index -> builder.statusDescription = deserializeString()
                // Tags are read as string-to-string pairs. An entry whose value is JSON null is
                // consumed but never stored, so {"a":"1","b":null} gives a map with only a.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeMap(tagsDescriptor) {
                    val col0 = mutableMapOf<String, String>()
                    while(hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (v0 != null) { col0[k0] = v0 }
                    }
                    col0
                }
                // A null index means the object has no more fields and the loop ends. Any
                // unrecognised key falls to the skipValue branch, which consumes its value so the
                // next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
