/*
 * Turns the HTTP response of the describe-package-version call into a
 * DescribePackageVersionResponse, or throws when the status is not a success. The deserializer
 * class checks the status first. On failure it hands the call to throwDescribePackageVersionError,
 * which reads the restJson1 error code and picks a typed exception. On success it fills a builder
 * from the JSON body with deserializeDescribePackageVersionOperationBody, then corrects and builds
 * it.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageVersionResponse
import aws.sdk.kotlin.services.panorama.model.PackageVersionStatus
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

public class DescribePackageVersionOperationDeserializer : HttpDeserializer.NonStreaming<DescribePackageVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePackageVersionResponse {
        val response = call.response
        // throwDescribePackageVersionError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwDescribePackageVersionError(context, call, payload)

        val builder = DescribePackageVersionResponse.Builder()
        // A null payload skips body parsing, and the response keeps its builder defaults;
        // correctErrors and build still run on that path.
        payload?.let { deserializeDescribePackageVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribePackageVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-error deserializers and the
    // metadata step below see the body that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic PanoramaException is thrown
    // with the parse failure as its cause, and its metadata is set with null details.
    val parsedDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five known codes map to their own deserializers; any other code, including a missing one,
    // falls through to a generic PanoramaException that carries the parsed message.
    val ex = when (parsedDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PanoramaException(parsedDetails.message)
    }

    // Error metadata is attached to whichever exception was chosen, the generic one included,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, parsedDetails)

    throw ex
}

internal fun deserializeDescribePackageVersionOperationBody(builder: DescribePackageVersionResponse.Builder, payload: ByteArray) {
    // The field descriptors and the object descriptor are rebuilt on every call, and the field
    // indexes used in the loop below come from this registration.
    val deserializer = JsonDeserializer(payload)
    val ISLATESTPATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLatestPatch"))
    val OWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccount"))
    val PACKAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageArn"))
    val PACKAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageId"))
    val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageName"))
    val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PackageVersion"))
    val PATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchVersion"))
    val REGISTEREDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegisteredTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDescription"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISLATESTPATCH_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(PACKAGEARN_DESCRIPTOR)
        field(PACKAGEID_DESCRIPTOR)
        field(PACKAGENAME_DESCRIPTOR)
        field(PACKAGEVERSION_DESCRIPTOR)
        field(PATCHVERSION_DESCRIPTOR)
        field(REGISTEREDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSDESCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one JSON key; null from findNextFieldIndex means the object is
        // exhausted, and unrecognised keys are skipped so extra fields in the body do not stop
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ISLATESTPATCH_DESCRIPTOR.index -> builder.isLatestPatch = deserializeBoolean()
                OWNERACCOUNT_DESCRIPTOR.index -> builder.ownerAccount = deserializeString()
                PACKAGEARN_DESCRIPTOR.index -> builder.packageArn = deserializeString()
                PACKAGEID_DESCRIPTOR.index -> builder.packageId = deserializeString()
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()
                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                PATCHVERSION_DESCRIPTOR.index -> builder.patchVersion = deserializeString()
                // RegisteredTime is read as seconds since the epoch, so a JSON value of 60 becomes
                // one minute after the epoch.
                REGISTEREDTIME_DESCRIPTOR.index -> builder.registeredTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw status string is passed through PackageVersionStatus.fromValue rather
                // than stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = PackageVersionStatus.fromValue(deserializeString())
                STATUSDESCRIPTION_DESCRIPTOR.index -> builder.statusDescription = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
