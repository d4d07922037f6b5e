/*
 * Turns the HTTP reply of the create-node-from-template-job call into either a response object or
 * a thrown exception. The status is checked first: a non-success status goes to
 * throwCreateNodeFromTemplateJobError, whose Nothing return type means body parsing runs only on
 * success. On success, the body bytes are read and passed to
 * deserializeCreateNodeFromTemplateJobOperationBody, which fills the builder from JSON. On error,
 * the body is buffered and the call rebuilt around it, so that the error-code parser and the
 * per-code exception deserializers all work from the same bytes.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreateNodeFromTemplateJobResponse
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateNodeFromTemplateJobOperationDeserializer : HttpDeserialize<CreateNodeFromTemplateJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateNodeFromTemplateJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateNodeFromTemplateJobError(context, call)
        }

        val builder = CreateNodeFromTemplateJobResponse.Builder()
        val payload = response.body.readAll()
        // A null payload means there is no body, so parsing is skipped and jobId stays unset on
        // the built response.
        if (payload != null) {
            deserializeCreateNodeFromTemplateJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateNodeFromTemplateJobError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body stream, so the wrapped response carries the buffered bytes for the
    // per-code deserializers and for error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic PanoramaException is thrown with
    // the parse failure as its cause and null error details.
    val errorDetails: ErrorDetails = try {
       RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Each of the four known codes maps to its own exception deserializer. Any other code,
    // including a null one, becomes a generic PanoramaException carrying the service message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)

        else -> PanoramaException(errorDetails.message)
    }
    (ex as PanoramaException).setAseErrorMetadata(wrappedResponse, errorDetails)
    // Metadata from the buffered response and the parsed details is attached to whichever
    // exception was chosen before it is thrown.
    throw ex
}

internal fun deserializeCreateNodeFromTemplateJobOperationBody(builder: CreateNodeFromTemplateJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object. JobId
    // sets builder.jobId, and any other key is skipped, so unexpected fields from the service do
    // not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
