/*
 * Turns the HTTP reply to a DescribePackage call into a DescribePackageResponse, or throws. The
 * deserializer class checks the status first. A failing status goes to throwDescribePackageError,
 * which reads the restJson1 error code, hands the body to the matching exception deserializer,
 * attaches error metadata and throws. A success status goes to
 * deserializeDescribePackageOperationBody. That function walks the JSON object key by key and
 * fills the builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribePackageOperationDeserializer: HttpDeserializer.NonStreaming<DescribePackageResponse>{
   override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePackageResponse{
       val response = call.response
        // throwDescribePackageError returns Nothing, so the lines below run only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwDescribePackageError(context, call, payload)
        }
       val builder = DescribePackageResponse.Builder()
        // With no payload every field stays unset, and correctErrors and build still run.
        if (payload != null) {
            deserializeDescribePackageOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
   }
}

internal fun throwDescribePackageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so the per-code deserializers and the metadata
    // step can read the body bytes already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the thrown exception wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code picks the exception type: "ConflictException" goes to
    // ConflictExceptionDeserializer, and an unlisted code yields a base PanoramaException carrying
    // only the parsed message.
    val err: PanoramaException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribePackageOperationBody(builder: DescribePackageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageId"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StorageLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns
    // when its JSON key appears.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Fields are read in whatever order the JSON lists them, and the loop ends only when no field
    // is left.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedTime is read as epoch seconds.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                // The nested StorageLocation object is read from the same deserializer by its own
                // document function.
                STORAGELOCATION_DESCRIPTOR.index -> builder.storageLocation = deserializeStorageLocationDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    // Example: {"a":"x","b":null,"a":"y"} yields {"a":"y"}, because null entries
                    // are dropped and a repeated key overwrites the earlier value.
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    // The collected map becomes builder.tags even when it is empty.
                    col0
                }
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
