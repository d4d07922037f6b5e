/*
 * Turns a CreatePackageImportJob HTTP response into either a thrown Panorama exception or a filled
 * response builder. On failure, the body is read once and reattached to the call, the restJson1
 * error code is parsed from headers and payload, and that code picks a per-error deserializer. On
 * success, the JSON object's JobId field is copied into the builder.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreatePackageImportJobResponse
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreatePackageImportJobError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream is read fully here so the same bytes can feed both the error parser and,
    // through wrappedCall, whichever per-code deserializer is chosen.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception carrying the parse
        // failure as its cause is thrown, with metadata attached but no error details.
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    // Only the four listed codes map to specific exceptions; any other code becomes a base
    // PanoramaException holding the server's message.
    val ex: PanoramaException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PanoramaException(errorDetails.message)
    }
    // The response and parsed error details are attached to whichever exception was built, so
    // callers see the same metadata on every mapped error.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreatePackageImportJobOperationBody(builder: CreatePackageImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read until findNextFieldIndex returns null; unrecognized keys are
            // skipped, and a body without JobId leaves builder.jobId untouched.
            when(findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
