/*
 * Turns the body of an HTTP error response into a ConflictException. The deserialize method
 * receives the whole body as a byte array. When a body is present, it passes the body and a fresh
 * builder to a private helper that parses the JSON into error arguments, an error ID, a message
 * and the resource ID and type. The builder is then corrected and built, so a missing body still
 * gives an exception, just with none of those fields set.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ConflictException
import aws.sdk.kotlin.services.panorama.model.ConflictExceptionErrorArgument
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()

        // A null payload skips parsing entirely, and the exception is built from an empty builder.
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    // The JSON reader is created from the payload bytes here, and the nested argument parser below
    // reads from this same reader.
    val deserializer = JsonDeserializer(payload)
    val errorArgumentsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorArguments"))
    val errorIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorId"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val resourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorArgumentsDescriptor)
        field(errorIdDescriptor)
        field(messageDescriptor)
        field(resourceIdDescriptor)
        field(resourceTypeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element is parsed by the ConflictExceptionErrorArgument document
                // reader. A null element is consumed and dropped, so [a, null] gives one argument.
                errorArgumentsDescriptor.index -> builder.errorArguments = deserializer.deserializeList(errorArgumentsDescriptor) {
                    val col0 = mutableListOf<ConflictExceptionErrorArgument>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeConflictExceptionErrorArgumentDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                errorIdDescriptor.index -> builder.errorId = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                resourceIdDescriptor.index -> builder.resourceId = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                // Reaching the end of the object stops the loop. Keys not declared above are
                // skipped, so extra fields in the error body do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
