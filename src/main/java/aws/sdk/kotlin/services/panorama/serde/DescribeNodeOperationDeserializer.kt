/*
 * Turns the HTTP reply of the DescribeNode call into either a DescribeNodeResponse or a thrown
 * PanoramaException. A non-success status goes to throwDescribeNodeError, which parses the
 * restJson1 error body and picks an exception type by its error code. A success status has its
 * JSON body read field by field into a response builder by deserializeDescribeNodeOperationBody.
 * That builder is built only after the body has been read and correctErrors has been called on it.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribeNodeResponse
import aws.sdk.kotlin.services.panorama.model.NodeCategory
import aws.sdk.kotlin.services.panorama.model.PanoramaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Deserializer for DescribeNode operation.
 */
public class DescribeNodeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeNodeResponse> {
    /**
     * The payload is the already-read response body; a null payload skips body parsing and builds
     * the response from a builder with no fields read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeNodeResponse {
        val response = call.response
        // throwDescribeNodeError returns Nothing, so this branch never falls through to the
        // success path below.
        if (!response.status.isSuccess()) {
            throwDescribeNodeError(context, call, payload)
        }
        val builder = DescribeNodeResponse.Builder()
        if (payload != null) {
            deserializeDescribeNodeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as Nothing because each path ends in a throw, so callers can treat the call as
 * terminating.
 */
internal fun throwDescribeNodeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read once, so the response is rewrapped with them, and the
    // copied call is what the per-code deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as a restJson1 error, a generic PanoramaException is thrown with
    // the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known error codes go to their own exception deserializer; any other code falls back to a
    // plain PanoramaException that carries the parsed message.
    val err: PanoramaException = when (errorDetails.code) {
            "AccessDeniedException" ->  AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" ->  InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" ->  ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" ->  ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" ->  ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> PanoramaException(errorDetails.message)
        }

    // Metadata is attached after the exception is built, so both the specific and the fallback
    // exceptions carry the wrapped response and the parsed error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Deserializer for DescribeNode operation body.
 */
internal fun deserializeDescribeNodeOperationBody(builder: DescribeNodeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each descriptor pairs a JSON key with the kind of value expected under it; NodeInterface is
    // the only nested object.
    val ASSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetName"))
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeId"))
    val NODEINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NodeInterface"))
    val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccount"))
    val PACKAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageArn"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageId"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val PATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchVersion"))
    

    // The when below matches on the indexes this build step assigns, so a new field needs both a
    // descriptor and a field() call here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETNAME_DESCRIPTOR)
        field(CATEGORY_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODEID_DESCRIPTOR)
        field(NODEINTERFACE_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(PACKAGEARN_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
        field(PATCHVERSION_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the next described key, or null at the end of
            // the object, and keys not described reach skipValue, so a body like
            // {"Name":"n","Extra":1} sets only name.
            when(findNextFieldIndex()) {
                ASSETNAME_DESCRIPTOR.index -> builder.assetName = deserializeString()
                // The category text is passed through NodeCategory.fromValue, so the builder holds
                // the enum form rather than the raw string.
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString().let { NodeCategory.fromValue(it) }
                // Both timestamps are read as numbers of seconds since the epoch, so a value of 90
                // becomes an instant 90 seconds past it.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NODEID_DESCRIPTOR.index -> builder.nodeId = deserializeString()
                // The nested object is read by handing on the same deserializer, so reading
                // continues at the current position inside the body.
                NODEINTERFACE_DESCRIPTOR.index -> builder.nodeInterface = deserializeNodeInterfaceDocument(deserializer)
                OWNERACCOUNT_DESCRIPTOR.index -> builder.ownerAccount = deserializeString()
                PACKAGEARN_DESCRIPTOR.index -> builder.packageArn = deserializeString()
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                PATCHVERSION_DESCRIPTOR.index -> builder.patchVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
