/*
 * Turns the HTTP response of a ListNodeFromTemplateJobs call into a
 * ListNodeFromTemplateJobsResponse or throws. Non-success statuses go straight to
 * throwListNodeFromTemplateJobsError, which returns Nothing and throws one of four typed
 * exceptions chosen by the parsed error code, or a generic PanoramaException. Success responses
 * have their JSON body read into a builder, with NextToken and NodeFromTemplateJobs as the two
 * recognized fields, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListNodeFromTemplateJobsResponse
import aws.sdk.kotlin.services.panorama.model.NodeFromTemplateJob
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListNodeFromTemplateJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListNodeFromTemplateJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNodeFromTemplateJobsResponse {
        // No code after this line runs for an error status, since the called function always
        // throws.
        if (!call.response.status.isSuccess()) throwListNodeFromTemplateJobsError(context, call, payload)

        val builder = ListNodeFromTemplateJobsResponse.Builder()
        // Without a payload both fields stay unset, but a response is still returned.
        if (payload != null) deserializeListNodeFromTemplateJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListNodeFromTemplateJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are already read, so the response is rewrapped around them and the call
    // copied with it; the typed deserializers below get this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a parsable restJson1 error yields a PanoramaException carrying the parse
    // failure as its cause and no error details.
    val errorDetails = try {
      RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each branch builds its exception from wrappedCall, attaches metadata with errorDetails, and
    // throws; for example a code of ConflictException ends in ConflictExceptionDeserializer, and
    // an unlisted or null code ends in the else branch.
    when (errorDetails.code) {
        "ConflictException" -> {
            val ex = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }

        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }

        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }

        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }

        else -> {
            val ex = PanoramaException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeListNodeFromTemplateJobsOperationBody(builder: ListNodeFromTemplateJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; findNextFieldIndex resolves JSON keys against
    // OBJ_DESCRIPTOR, and the when below matches the result to each descriptor's index.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val NODEFROMTEMPLATEJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NodeFromTemplateJobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(NODEFROMTEMPLATEJOBS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unrecognized keys are consumed by skipValue, so the loop exits only once
        // findNextFieldIndex reports no more fields with null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null entries inside the array are dropped, so an array of three jobs and one
                // null becomes a list of three NodeFromTemplateJob values, each parsed by
                // deserializeNodeFromTemplateJobDocument from the shared deserializer.
                NODEFROMTEMPLATEJOBS_DESCRIPTOR.index -> builder.nodeFromTemplateJobs =
                    deserializer.deserializeList(NODEFROMTEMPLATEJOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<NodeFromTemplateJob>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeNodeFromTemplateJobDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
