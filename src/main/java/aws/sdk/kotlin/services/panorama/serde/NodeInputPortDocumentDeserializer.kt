/*
 * Reads one NodeInputPort from a JSON object by matching Description, Name and Type keys to
 * descriptors. deserializeStruct drives the key loop, the matched values go into a builder, and
 * the remaining keys are skipped. correctErrors() then runs before build() returns the port.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.NodeInputPort
import aws.sdk.kotlin.services.panorama.model.PortType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declares its descriptors locally, so each call builds a new set.
 */
fun deserializeNodeInputPortDocument(deserializer: Deserializer): NodeInputPort {
    val builder = NodeInputPort.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                // PortType.fromValue wraps every string in SdkUnknown, so no Type value causes a
                // failure here.
                TYPE_DESCRIPTOR.index -> builder.type = PortType.fromValue(deserializeString())

                // A null index ends the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applies the builder's fix-ups before build(), for keys that were absent from the object.
    builder.correctErrors()
    return builder.build()
}
