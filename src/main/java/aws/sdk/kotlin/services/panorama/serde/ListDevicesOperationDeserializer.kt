/*
 * Turns the HTTP response of a ListDevices call into either a ListDevicesResponse or a thrown
 * exception. The deserializer class checks the status first and hands any non-success response to
 * throwListDevicesError, which never returns, so the JSON body is read only for success responses.
 * That error path reads the error code and picks one of four typed error deserializers, falling
 * back to a generic PanoramaException. On success, deserializeListDevicesOperationBody fills a
 * builder from the body's Devices and NextToken fields before the builder is built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.Device
import aws.sdk.kotlin.services.panorama.model.ListDevicesResponse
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

class ListDevicesOperationDeserializer : HttpDeserializer.NonStreaming<ListDevicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDevicesResponse {
        // Because throwListDevicesError returns Nothing, a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwListDevicesError(context, call, payload)

        val builder = ListDevicesResponse.Builder()
        // A null payload leaves every builder field unset, and a response is still built and
        // returned.
        if (payload != null) deserializeListDevicesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The wrapped call, not the original, is what each error deserializer receives, and
 * wrappedResponse is what the metadata is attached to.
 */
internal fun throwListDevicesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure becomes the cause of a
    // PanoramaException whose metadata is set with null error details.
    val errorDetails = try {
      RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes match by exact string: a code of ValidationException goes to
    // ValidationExceptionDeserializer, while any code outside the four listed, including a null
    // one, takes the else branch using the parsed message.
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

internal fun deserializeListDevicesOperationBody(builder: ListDevicesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Devices"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null; keys that match neither
        // descriptor are skipped with skipValue, so an unknown field does not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each present element is parsed by deserializeDeviceDocument on the same
                // deserializer, so a Devices array holding a device, a null and a device yields a
                // two-element list.
                DEVICES_DESCRIPTOR.index -> builder.devices =
                    deserializer.deserializeList(DEVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<Device>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeDeviceDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
