/*
 * Turns an HTTP error response into an InternalServerException. The class reads the Retry-After
 * header, and when a body is present the helper below parses it as JSON to fill in the message.
 * After that, correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val response = call.response
        val builder = InternalServerException.Builder()

        // A header of "30" gives 30 seconds, and a missing header gives 0.
        builder.retryAfterSeconds = response.headers["Retry-After"]?.toInt() ?: 0

        // With no body, only retryAfterSeconds is filled in and the message is left unset.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the error body with its own JsonDeserializer over the raw bytes. It sets message from the
 * Message key and skips every other key, so {"Message":"boom","Code":1} yields the message "boom".
 */
internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
