/*
 * Turns the HTTP reply of the DescribePackageImportJob call into a
 * DescribePackageImportJobResponse or a thrown PanoramaException. A non-success status sends the
 * call to throwDescribePackageImportJobError, which reads the restJson1 error body and chooses an
 * exception by its code. Otherwise the JSON body is read into a response builder by
 * deserializeDescribePackageImportJobOperationBody, which hands nested objects and the tag list to
 * their own document readers. correctErrors is called on the builder before it is built.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageImportJobResponse
import aws.sdk.kotlin.services.panorama.model.JobResourceTags
import aws.sdk.kotlin.services.panorama.model.PackageImportJobStatus
import aws.sdk.kotlin.services.panorama.model.PackageImportJobType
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Deserializer for DescribePackageImportJob operation.
 */
public class DescribePackageImportJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribePackageImportJobResponse> {
    /**
     * With a null payload no body is read, and the response is built from a builder with no fields
     * set by this code.
     */
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribePackageImportJobResponse {
        val response = call.response
        // throwDescribePackageImportJobError returns Nothing, so the builder below is reached only
        // on success.
        if(!response.status.isSuccess()) {
            throwDescribePackageImportJobError(context, call, payload)
        }
        val builder = DescribePackageImportJobResponse.Builder()
        
        
        if (payload != null) {
            deserializeDescribePackageImportJobOperationBody(builder, payload)
        }

                builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribePackageImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read body so the per-code deserializers can read
    // it again through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body yields a generic exception whose cause is the parse failure
        // and whose metadata has no error details.
        val e = PanoramaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only four codes get their own exception type here; ResourceNotFoundException and any other
    // code fall through to a plain PanoramaException with the parsed message.
    val exception: PanoramaException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PanoramaException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribePackageImportJobOperationBody(builder: DescribePackageImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its expected kind; InputConfig, Output and
    // OutputConfig are nested objects and JobTags is a list.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val INPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputConfig"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("JobTags"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobType"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Output"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // The field indexes assigned here are what the when below compares against, so each descriptor
    // used there must also be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(INPUTCONFIG_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBTAGS_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not described here come back as an index no branch matches and are skipped with
            // skipValue; null from findNextFieldIndex marks the end of the object.
            when (findNextFieldIndex()) {
                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                // Timestamps are read as seconds since the epoch, so a value of 90 becomes the
                // instant 90 seconds after it.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested readers receive the same deserializer so they continue from the current
                // position in the body.
                INPUTCONFIG_DESCRIPTOR.index -> builder.inputConfig = deserializePackageImportJobInputConfigDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // An empty JSON array gives an empty list, not null, while an absent JobTags key
                // leaves jobTags unset.
                JOBTAGS_DESCRIPTOR.index -> builder.jobTags =
                    deserializer.deserializeList(JOBTAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<JobResourceTags>()
                        while (hasNextElement()) {
                            // Null elements are consumed by deserializeNull and dropped, so
                            // [{...}, null, {...}] yields a two-element list.
                            if (nextHasValue()) {
                                col0.add(deserializeJobResourceTagsDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // Job type and status text are converted through their enum fromValue functions
                // before being stored.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = PackageImportJobType.fromValue(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializePackageImportJobOutputDocument(deserializer)
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializePackageImportJobOutputConfigDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = PackageImportJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
