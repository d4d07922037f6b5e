/*
 * Writes a NodeSignal as a struct with NodeInstanceId and Signal string fields, leaving out any
 * field whose value is null.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.NodeSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNodeSignalDocument(serializer: Serializer, input: NodeSignal) {
    val NODEINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeInstanceId"))
    val SIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Signal"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(NODEINSTANCEID_DESCRIPTOR)
        field(SIGNAL_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        input.nodeInstanceId?.let { field(NODEINSTANCEID_DESCRIPTOR, it) }
        // Signal is written through its value property, so the output carries that string rather
        // than the object itself.
        input.signal?.let { field(SIGNAL_DESCRIPTOR, it.value) }
    }
}
