/*
 * Turns a CreateApplicationInstance HTTP response into either a thrown exception or the fields of
 * the response builder. On the error path, the body is read once and wrapped back into the
 * response and call. That lets each per-code error deserializer read the payload again. The
 * restJson1 error code picks the exception type, and error metadata is attached before throwing.
 * On the success path, the JSON object is scanned field by field, and only ApplicationInstanceId
 * is kept.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreateApplicationInstanceResponse
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateApplicationInstanceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so every later reader must use payload or the wrapped
    // response and call built from it, not the original response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with no
        // error details, and the parse failure is kept as its cause.
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes other than the four listed, including a missing code, fall through to a generic
    // exception carrying the service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is attached to both the specific and the generic exceptions, so callers see the raw
    // response and error details either way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateApplicationInstanceOperationBody(builder: CreateApplicationInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val applicationInstanceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationInstanceId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationInstanceIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // A null index marks the end of the JSON object and ends the loop; any field not
            // described by objDescriptor is skipped.
            when (findNextFieldIndex()) {
                applicationInstanceIdDescriptor.index -> builder.applicationInstanceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
