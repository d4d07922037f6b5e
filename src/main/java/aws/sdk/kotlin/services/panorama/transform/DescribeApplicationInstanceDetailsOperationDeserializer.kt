/*
 * Turns the HTTP response of the DescribeApplicationInstanceDetails call into either a thrown
 * exception or values in the response builder. On the error path, the body is buffered and the
 * restJson1 error code is read from the headers and payload. A deserializer matching that code is
 * then picked, and error metadata is attached before the exception is thrown. On the success path,
 * the JSON object is walked once, and each key is matched against a field descriptor and its value
 * written into the builder.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.DescribeApplicationInstanceDetailsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Declared to return Nothing because every path ends in a throw: either the parse-failure
 * exception or the exception chosen from the error code.
 */
internal suspend fun throwDescribeApplicationInstanceDetailsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read fully once here, and every later step works from these bytes rather
    // than from the stream.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    // The copy carries the rebuilt response so that each code-specific deserializer below can read
    // the same buffered payload.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, the original failure is kept as the cause,
        // and metadata is attached with no error details.
        val ex = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, response, null)
        throw ex
    }

    // Codes are matched exactly, and any other code falls back to a generic PanoramaException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so the generic fallback receives it too.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills only the builder properties whose keys appear in the payload, and absent keys leave their
 * builder values unchanged.
 */
internal fun deserializeDescribeApplicationInstanceDetailsOperationBody(builder: DescribeApplicationInstanceDetailsResponse.Builder, payload: ByteArray) {
val deserializer = JsonDeserializer(payload)

val APPLICATIONINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationInstanceId"))

val APPLICATIONINSTANCEIDTOREPLACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationInstanceIdToReplace"))

val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))

val DEFAULTRUNTIMECONTEXTDEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultRuntimeContextDevice"))

val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))

val MANIFESTOVERRIDESPAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestOverridesPayload"))

val MANIFESTPAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestPayload"))

val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // The when branches below compare against the field indexes of the descriptors registered
    // here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPLICATIONINSTANCEID_DESCRIPTOR)
            field(APPLICATIONINSTANCEIDTOREPLACE_DESCRIPTOR)
            field(CREATEDTIME_DESCRIPTOR)
            field(DEFAULTRUNTIMECONTEXTDEVICE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(MANIFESTOVERRIDESPAYLOAD_DESCRIPTOR)
            field(MANIFESTPAYLOAD_DESCRIPTOR)
            field(NAME_DESCRIPTOR)

}

deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Keys are handled in whatever order the JSON gives them, and a repeated key overwrites the
    // earlier value in the builder.
    loop@ while (true) {
        when(findNextFieldIndex()) {
                APPLICATIONINSTANCEID_DESCRIPTOR.index -> builder.applicationInstanceId = deserializeString()
                APPLICATIONINSTANCEIDTOREPLACE_DESCRIPTOR.index -> builder.applicationInstanceIdToReplace = deserializeString()
                // CreatedTime is read as a string and parsed as epoch seconds, so "1600000000"
                // becomes an Instant that many seconds after the epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                DEFAULTRUNTIMECONTEXTDEVICE_DESCRIPTOR.index -> builder.defaultRuntimeContextDevice = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The two manifest fields are handed, with the shared deserializer, to helper
                // functions that continue reading from the current position.
                MANIFESTOVERRIDESPAYLOAD_DESCRIPTOR.index -> builder.manifestOverridesPayload = deserializeManifestOverridesPayloadDocument(deserializer)
                MANIFESTPAYLOAD_DESCRIPTOR.index -> builder.manifestPayload = deserializeManifestPayloadDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            // A null index means the object has closed, while keys with no matching descriptor are
            // skipped so they do not stop parsing.
            null -> break@loop
            else -> skipValue()
        }

        }
    }
}
