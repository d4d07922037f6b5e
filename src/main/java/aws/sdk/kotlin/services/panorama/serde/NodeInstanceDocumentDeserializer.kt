/*
 * Reads a JSON object into a NodeInstance. Each of its seven string-typed members has a field
 * descriptor keyed on its JSON name, and all of them are registered in one object descriptor. The
 * struct reader then reports which field comes next, so the matching builder property can be set.
 * The builder is finalized only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NodeInstance
import aws.sdk.kotlin.services.panorama.model.NodeInstanceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalUnsignedTypes::class)

fun deserializeNodeInstanceDocument(deserializer: Deserializer): NodeInstance  {
    val builder = NodeInstance.Builder()
    // Descriptors are rebuilt on every call. Their index values are assigned when they are
    // registered in the object descriptor below, so each one must be added there before the when
    // branches can match it.
    val CURRENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentStatus"))
    val NODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeId"))
    val NODEINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeInstanceId"))
    val NODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeName"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGEPATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackagePatchVersion"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTSTATUS_DESCRIPTOR)
        field(NODEID_DESCRIPTOR)
        field(NODEINSTANCEID_DESCRIPTOR)
        field(NODENAME_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEPATCHVERSION_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys
        // absent from the JSON leave their builder property untouched.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The status arrives as plain text and goes through NodeInstanceStatus.fromValue
                // before it is stored.
                CURRENTSTATUS_DESCRIPTOR.index -> builder.currentStatus = NodeInstanceStatus.fromValue(deserializeString())

                NODEID_DESCRIPTOR.index -> builder.nodeId = deserializeString()

                NODEINSTANCEID_DESCRIPTOR.index -> builder.nodeInstanceId = deserializeString()

                NODENAME_DESCRIPTOR.index -> builder.nodeName = deserializeString()

                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()

                PACKAGEPATCHVERSION_DESCRIPTOR.index -> builder.packagePatchVersion = deserializeString()

                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop so it sees every field that was present in the input.
    builder.correctErrors()
    return builder.build()
}
