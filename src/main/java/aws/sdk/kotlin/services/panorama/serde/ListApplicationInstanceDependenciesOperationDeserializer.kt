/*
 * Turns the HTTP result of ListApplicationInstanceDependencies into either a response object or a
 * thrown PanoramaException. deserialize checks the status first. A non-success status goes to
 * throwListApplicationInstanceDependenciesError, which never returns. Otherwise a non-null body is
 * parsed by deserializeListApplicationInstanceDependenciesOperationBody into a builder that
 * deserialize then finishes. The error path reads the restJson1 error code from the headers and
 * payload, then picks a matching exception deserializer, falling back to a generic
 * PanoramaException.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListApplicationInstanceDependenciesResponse
import aws.sdk.kotlin.services.panorama.model.PackageObject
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

class ListApplicationInstanceDependenciesOperationDeserializer : HttpDeserializer.NonStreaming<ListApplicationInstanceDependenciesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListApplicationInstanceDependenciesResponse {
        // The error function returns Nothing, so on a failure status control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwListApplicationInstanceDependenciesError(context, call, payload)

        val builder = ListApplicationInstanceDependenciesResponse.Builder()
        // With a null payload the parser is not called, so nextToken and packageObjects are not
        // assigned by it before build.
        if (payload != null) deserializeListApplicationInstanceDependenciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListApplicationInstanceDependenciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call is copied with it, so each
    // code-specific deserializer and setAseErrorMetadata receive the body bytes through
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic PanoramaException wrapping the
        // cause is thrown. Its metadata is set from the response with null error details.
        throw PanoramaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The choice is made by exact code string. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted code such as "ThrottlingException" yields a
    // plain PanoramaException carrying errorDetails.message.
    val err: PanoramaException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PanoramaException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListApplicationInstanceDependenciesOperationBody(builder: ListApplicationInstanceDependenciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PACKAGEOBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PackageObjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PACKAGEOBJECTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Unknown keys are skipped.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each non-null element is read by deserializePackageObjectDocument on the same
                // deserializer, so it consumes exactly one array element. For example, [obj, null,
                // obj] gives a list of two PackageObjects.
                PACKAGEOBJECTS_DESCRIPTOR.index -> builder.packageObjects =
                    deserializer.deserializeList(PACKAGEOBJECTS_DESCRIPTOR) {
                        // A fresh list is built per PackageObjects key, so an empty array yields
                        // an empty list rather than leaving the field unassigned.
                        val col0 = mutableListOf<PackageObject>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializePackageObjectDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
