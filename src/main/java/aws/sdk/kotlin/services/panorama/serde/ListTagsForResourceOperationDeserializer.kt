/*
 * Turns the HTTP response of the tag-listing call into either a ListTagsForResourceResponse or a
 * thrown exception. deserialize checks the status first: any non-success status goes to
 * throwListTagsForResourceError, which never returns, so the body parser only runs on success. The
 * error path reads the restJson1 error code and picks a matching per-error deserializer, or falls
 * back to a generic PanoramaException. On success, deserializeListTagsForResourceOperationBody
 * fills the builder's tags from the JSON body.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        val builder = ListTagsForResourceResponse.Builder()
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        // A null payload leaves tags unset rather than failing, and a response is still built.
        if (payload != null) deserializeListTagsForResourceOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers and the error metadata both get a response carrying the same
    // payload bytes as the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed at all, the exception is still tagged with response
        // metadata, but with no error details.
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are matched exactly; any other code falls through to the generic exception below,
    // which uses the parsed message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            val error = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val error = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val error = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
    }
    val error = PanoramaException(errorDetails.message)
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each Tags occurrence builds a fresh map and replaces builder.tags, so if the key
                // appears twice only the last map survives.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed but not added to the map
                        val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        // A repeated key overwrites the earlier value: {"a":"1","b":null,"a":"2"}
                        // yields {a=2}.
                        col0[key0] = value0
                    }
                    col0
                }
                // findNextFieldIndex returns null once the object ends; unknown keys are skipped
                // rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
