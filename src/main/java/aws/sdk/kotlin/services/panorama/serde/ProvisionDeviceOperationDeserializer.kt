/*
 * Turns the HTTP response of the ProvisionDevice operation into either a ProvisionDeviceResponse
 * or a thrown PanoramaException. deserialize checks the status first. On failure it calls
 * throwProvisionDeviceError, which never returns. On success it passes the JSON body, if there is
 * one, through deserializeProvisionDeviceOperationBody into a builder. The error path reads the
 * restJson1 error details, picks an exception deserializer by error code and attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DeviceStatus
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.sdk.kotlin.services.panorama.model.ProvisionDeviceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ProvisionDeviceOperationDeserializer : HttpDeserializer.NonStreaming<ProvisionDeviceResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ProvisionDeviceResponse {
        val response = call.response
        // throwProvisionDeviceError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwProvisionDeviceError(context, call, payload)
        }

        val builder = ProvisionDeviceResponse.Builder()
        // With no payload, no body fields are set before correctErrors and build run.
        payload?.also { deserializeProvisionDeviceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwProvisionDeviceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes attached and the call is copied around it.
    // The per-code deserializers and the metadata helper then get a call whose response carries
    // those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body can't be parsed as a restJson1 error, a PanoramaException is thrown
    // with the parse failure as its cause. It carries response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code picks the deserializer; for example, "ConflictException" goes to
    // ConflictExceptionDeserializer. Any other code falls back to a plain PanoramaException
    // holding the parsed message.
    val err: PanoramaException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is attached to each exception from the when above, whether a per-code deserializer
    // built it or the fallback did.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeProvisionDeviceOperationBody(builder: ProvisionDeviceResponse.Builder, payload: ByteArray) {
    // The body is parsed as JSON, and only "Arn", "DeviceId" and "ProvisioningStatus" are copied
    // into the builder.
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DEVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val PROVISIONINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisioningStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DEVICEID_DESCRIPTOR)
        field(PROVISIONINGSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DEVICEID_DESCRIPTOR.index -> builder.deviceId = deserializeString()
                // ProvisioningStatus arrives as a JSON string and is converted to a DeviceStatus
                // through DeviceStatus.fromValue.
                PROVISIONINGSTATUS_DESCRIPTOR.index -> builder.provisioningStatus = DeviceStatus.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
