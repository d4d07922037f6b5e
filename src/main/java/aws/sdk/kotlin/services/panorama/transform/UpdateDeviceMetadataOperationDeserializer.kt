/*
 * Handles both outcomes of an UpdateDeviceMetadata call. throwUpdateDeviceMetadataError reads a
 * failed response body once and gets an error code from the headers and body. It then picks a
 * typed exception deserializer by that code and always ends by throwing.
 * deserializeUpdateDeviceMetadataOperationBody reads a successful JSON body and copies DeviceId
 * into the response builder. The error path reattaches the bytes it has already read to a copied
 * call, so each per-error deserializer reads the payload from there rather than from the original
 * body.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.sdk.kotlin.services.panorama.model.UpdateDeviceMetadataResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateDeviceMetadataError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here in full. Later readers get the same bytes through wrappedResponse
    // and wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the code can't be parsed as a restJson1 error, a generic PanoramaException is thrown with
    // the parse failure as its cause. Its metadata is taken from the response alone, since there
    // are no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Each listed code uses its own deserializer, fed with wrappedCall. Any unlisted code falls
    // back to a generic PanoramaException that carries the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PanoramaException(errorDetails.message)
    }

    // Error metadata from the response and the parsed details is attached to whichever exception
    // was chosen, typed or generic.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

@kotlin.OptIn(ExperimentalStdlibApi::class)
internal fun deserializeUpdateDeviceMetadataOperationBody(builder: UpdateDeviceMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEID_DESCRIPTOR)
        
    }

    // Only DeviceId is read and every other key is skipped. A body without DeviceId leaves
    // builder.deviceId as it was.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
