/*
 * Reads a JSON object into a NodeInterface whose Inputs and Outputs are lists of port objects. The
 * struct loop dispatches on the next field index. For either list it opens a list reader and hands
 * each non-null element to the per-port document reader. The results go into a fresh mutable list,
 * which is assigned to the builder in one step.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NodeInputPort
import aws.sdk.kotlin.services.panorama.model.NodeInterface
import aws.sdk.kotlin.services.panorama.model.NodeOutputPort
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalUnsignedTypes::class)

fun deserializeNodeInterfaceDocument(deserializer: Deserializer): NodeInterface  {
    val builder = NodeInterface.Builder()
    val INPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Inputs"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Outputs"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTS_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A new list is created on every occurrence, so a repeated Inputs key replaces the
                // earlier list rather than appending to it.
                INPUTS_DESCRIPTOR.index -> builder.inputs = deserializer.deserializeList(INPUTS_DESCRIPTOR) {
                    val col0 = mutableListOf<NodeInputPort>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [portA, null, portB] yields a
                        // two-element list. deserializeNull must still be called so the reader
                        // advances past the null before the next hasNextElement check.
                        val el0 = if (nextHasValue()) { deserializeNodeInputPortDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                    val col0 = mutableListOf<NodeOutputPort>()
                    while (hasNextElement()) {
                        // Outputs follow the same rule as Inputs: nulls are skipped, and each
                        // present element is read as an output port.
                        val el0 = if (nextHasValue()) { deserializeNodeOutputPortDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
