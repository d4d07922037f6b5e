/*
 * Turns a failed CreatePackage HTTP response into a thrown exception, and fills a
 * CreatePackageResponse builder from a successful JSON body. The error path reads the body once
 * and re-attaches those bytes to a copy of the call, so later readers can read the body again. It
 * then parses the restJson1 error code and picks a matching error deserializer. The body path
 * declares field descriptors and walks the JSON object, copying each known field into the builder.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreatePackageResponse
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

internal suspend fun throwCreatePackageError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // Reading the body consumes it, so every later step uses payload, responseWithPayload or
    // callWithPayload rather than the original response body.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause
        // of a generic PanoramaException, and null is passed as error details because no code was
        // found.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        ex2.setAseErrorMetadata(responseWithPayload, null)
        throw ex2
    }
    // Codes are matched as exact strings: for example, "ValidationException" selects
    // ValidationExceptionDeserializer. Any other code falls through to a generic PanoramaException
    // that carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer()
                .deserialize(context, callWithPayload)

        "ConflictException" ->
            ConflictExceptionDeserializer()
                .deserialize(context, callWithPayload)

        "InternalServerException" ->
            InternalServerExceptionDeserializer()
                .deserialize(context, callWithPayload)

        "ValidationException" ->
            ValidationExceptionDeserializer()
                .deserialize(context, callWithPayload)

        else -> PanoramaException(errorDetails.message)
    }
    // Metadata from the buffered response and the parsed details is attached to whichever
    // exception was chosen. The function's return type is Nothing, so it never returns normally.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeCreatePackageOperationBody(builder: CreatePackageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These JSON key names must match the body's keys exactly, and a key not declared here is
    // skipped by the loop below.
    val ARN_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            JsonSerialName("Arn")
        )

    val PACKAGEID_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            JsonSerialName("PackageId")
        )

    val STORAGELOCATION_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Struct,
            JsonSerialName("StorageLocation")
        )

    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.Builder()
            .apply {
                field(ARN_DESCRIPTOR)
                field(PACKAGEID_DESCRIPTOR)
                field(STORAGELOCATION_DESCRIPTOR)
            }
            .build()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null once the object has no more fields, which ends the
            // loop. Unknown keys go to skipValue so that parsing stays aligned with the next
            // field.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                // StorageLocation is a nested struct, so it is read by a separate function that is
                // handed the same deserializer.
                STORAGELOCATION_DESCRIPTOR.index -> builder.storageLocation = deserializeStorageLocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
