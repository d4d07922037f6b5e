/*
 * Turns the HTTP response of the Panorama DescribePackageVersion operation into either a thrown
 * exception or filled-in response fields. On the error path, the body is read into memory once and
 * the error code is parsed from it. That code selects a specific exception deserializer, which
 * reads the buffered copy. On the success path, a JSON object is streamed field by field into a
 * DescribePackageVersionResponse.Builder that the caller supplies.
 */
@file:JvmName("DescribePackageVersionOperationDeserializerKt")

package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.DescribePackageVersionResponse
import aws.sdk.kotlin.services.panorama.model.PackageVersionStatus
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

internal suspend fun throwDescribePackageVersionError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream is consumed here, so every later reader must use this payload or the wrapped
    // response built from it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The per-exception deserializers get this copy so that they read the buffered payload rather
    // than the already-drained original body.
    val wrappedCall = call.copy(response = wrappedResponse)

    // An unparseable error body is reported as a generic service exception
    val errorDetails = try {
        // Both the response headers and the buffered payload are handed to the error parser.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error details were parsed, so null is passed and the exception carries only response
        // metadata.
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched as exact strings, and any code not listed falls back to a generic
    // PanoramaException holding the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the generic fallback included,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribePackageVersionOperationBody(builder: DescribePackageVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each descriptor's index comes from the order in which it is registered with field() in
    // OBJ_DESCRIPTOR, and the when below dispatches on those indexes.
    val IS_LATEST_PATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLatestPatch"))
    val OWNER_ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccount"))
    val PACKAGE_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageArn"))
    val PACKAGE_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageId"))
    val PACKAGE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGE_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val PATCH_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchVersion"))
    val REGISTERED_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegisteredTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUS_DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDescription"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IS_LATEST_PATCH_DESCRIPTOR)
        field(OWNER_ACCOUNT_DESCRIPTOR)
        field(PACKAGE_ARN_DESCRIPTOR)
        field(PACKAGE_ID_DESCRIPTOR)
        field(PACKAGE_NAME_DESCRIPTOR)
        field(PACKAGE_VERSION_DESCRIPTOR)
        field(PATCH_VERSION_DESCRIPTOR)
        field(REGISTERED_TIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object, and keys that match no descriptor are
            // skipped. Any field absent from the JSON is never assigned, so it stays at whatever
            // value the builder already held.
            when (findNextFieldIndex()) {
                IS_LATEST_PATCH_DESCRIPTOR.index -> builder.isLatestPatch = deserializeBoolean()
                OWNER_ACCOUNT_DESCRIPTOR.index -> builder.ownerAccount = deserializeString()
                PACKAGE_ARN_DESCRIPTOR.index -> builder.packageArn = deserializeString()
                PACKAGE_ID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGE_NAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                PACKAGE_VERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                PATCH_VERSION_DESCRIPTOR.index -> builder.patchVersion = deserializeString()
                // The timestamp arrives as a string and is read as epoch seconds through
                // Instant.fromEpochSeconds.
                REGISTERED_TIME_DESCRIPTOR.index -> builder.registeredTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                // The raw status string is mapped through PackageVersionStatus.fromValue rather
                // than stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { PackageVersionStatus.fromValue(it) }
                STATUS_DESCRIPTION_DESCRIPTOR.index -> builder.statusDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
