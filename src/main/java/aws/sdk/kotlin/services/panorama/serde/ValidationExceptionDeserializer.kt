/*
 * Turns an HTTP error response into a ValidationException. The class creates a builder and, when a
 * body is present, hands the bytes to the top-level function, which reads one JSON object and
 * copies only its "Message" member into the builder. Back in the class, correctErrors runs on the
 * builder before build produces the exception.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()

        // A null payload skips parsing entirely, so the exception is built with nothing taken from
        // the body.
        payload?.let { deserializeValidationExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills only the message of the given builder from a JSON error body.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. For a body {"Message":"bad id","Field":"x"}, the
    // message becomes "bad id" and "Field" is skipped.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Unknown members are skipped. A null index means the object has ended.
            when (findNextFieldIndex()) {
                // A repeated "Message" key overwrites the earlier value, so the last one wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
