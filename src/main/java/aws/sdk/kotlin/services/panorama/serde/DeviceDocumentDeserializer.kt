/*
 * Reads a JSON object describing a Panorama device into a Device. Thirteen field descriptors pair
 * JSON member names with serial kinds and are registered in one object descriptor. The struct loop
 * then asks for the next matched field index and stores the decoded value in a Device.Builder.
 * Enum-typed members pass their string through the matching fromValue, timestamps are read as
 * epoch seconds, and the nested job object and the Tags map go to their own readers. The builder
 * is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.Device
import aws.sdk.kotlin.services.panorama.model.DeviceAggregatedStatus
import aws.sdk.kotlin.services.panorama.model.DeviceBrand
import aws.sdk.kotlin.services.panorama.model.DeviceStatus
import aws.sdk.kotlin.services.panorama.model.DeviceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    val BRAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Brand"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val CURRENTSOFTWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentSoftware"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DEVICEAGGREGATEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceAggregatedStatus"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val LATESTDEVICEJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LatestDeviceJob"))
    val LEASEEXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LeaseExpirationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROVISIONINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisioningStatus"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Registering each descriptor here is what lets findNextFieldIndex report its index in the
    // loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(BRAND_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(CURRENTSOFTWARE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DEVICEAGGREGATEDSTATUS_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LATESTDEVICEJOB_DESCRIPTOR)
        field(LEASEEXPIRATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROVISIONINGSTATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in the order they appear in the input, and a member that appears
        // twice overwrites the earlier value in the builder.
        loop@while(true) {
            when(findNextFieldIndex()) {
                BRAND_DESCRIPTOR.index -> builder.brand = DeviceBrand.fromValue(deserializeString())
                // EPOCH_SECONDS reads a numeric timestamp, so 12.5 becomes the instant 12.5
                // seconds after the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTSOFTWARE_DESCRIPTOR.index -> builder.currentSoftware = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DEVICEAGGREGATEDSTATUS_DESCRIPTOR.index -> builder.deviceAggregatedStatus = DeviceAggregatedStatus.fromValue(deserializeString())
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read by its own function on the same deserializer, which
                // must consume the whole object before this loop asks for the next field.
                LATESTDEVICEJOB_DESCRIPTOR.index -> builder.latestDeviceJob = deserializeLatestDeviceJobDocument(deserializer)
                LEASEEXPIRATIONTIME_DESCRIPTOR.index -> builder.leaseExpirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVISIONINGSTATUS_DESCRIPTOR.index -> builder.provisioningStatus = DeviceStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    // A fresh map is built for each Tags occurrence and assigned whole, so a
                    // repeated key inside it keeps the last value: {"a":"1","a":"2"} yields a
                    // mapped to 2.
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed but not kept
                        if (nextHasValue()) {
                            col0[key0] = deserializeString()
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = DeviceType.fromValue(deserializeString())
                // A null index means the object has no more fields; an unrecognized member falls
                // to the else branch, which skips its value so reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the complete set of
    // decoded values.
    builder.correctErrors()
    return builder.build()
}
