/*
 * Turns the HTTP response of a TagResource call into a result or a thrown exception. A success
 * status yields an empty TagResourceResponse, and the body is not read. Any other status goes to
 * throwTagResourceError, which returns Nothing, so deserialize never builds a response for a
 * failed call.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.sdk.kotlin.services.panorama.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the error code from the body and headers, then picks an exception type from that code. For
 * example, a code of "ResourceNotFoundException" goes to ResourceNotFoundExceptionDeserializer,
 * while an unlisted code gives a plain PanoramaException carrying the parsed message.
 */
private fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the payload attached to its response, and that copy is what the
    // error deserializers and the error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed, the parse failure is kept as the cause and
            // metadata is set without error details before throwing.
            throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }

    val ex = when(errorDetails.code) {
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> PanoramaException(errorDetails.message)
        }

    // Metadata from the response and the parsed details is attached to the chosen exception before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
