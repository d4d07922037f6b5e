/*
 * Writes a NodeSignal as a JSON object with NodeInstanceId and Signal string members. Both
 * descriptors are registered in one object descriptor, and the fields are emitted between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NodeSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalUnsignedTypes::class)

fun serializeNodeSignalDocument(serializer: Serializer, input: NodeSignal)  {
    val NODEINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("NodeInstanceId"))
    val SIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("Signal"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(NODEINSTANCEID_DESCRIPTOR)
        field(SIGNAL_DESCRIPTOR)
    }

    return serializer.beginStruct(OBJ_DESCRIPTOR).run {
        field(NODEINSTANCEID_DESCRIPTOR, input.nodeInstanceId)
        // The signal is written as its value string, not as the enum object.
        field(SIGNAL_DESCRIPTOR, input.signal.value)
        // Closes the object opened by beginStruct, and must come after both fields.
        endStruct()
    }
}
