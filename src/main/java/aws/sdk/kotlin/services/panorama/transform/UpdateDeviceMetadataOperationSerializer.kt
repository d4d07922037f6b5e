/*
 * Builds the HTTP request for UpdateDeviceMetadata. The serializer class sets the method to PUT
 * and puts the device ID into the path. It then fills the body from the top-level function, which
 * writes a JSON object holding at most one member, "Description". The Content-Type header is set
 * only after the body is assigned, because the check reads that body.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.UpdateDeviceMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateDeviceMetadataOperationSerializer : HttpSerialize<UpdateDeviceMetadataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDeviceMetadataRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.PUT
            url {
                path = buildString {
                    append("/")
                    append("devices")
                    append("/")
                    // The ID is label-encoded so that characters in it can't alter the path
                    // structure. For example, ID "abc" gives "/devices/abc".
                    append(input.deviceId.toString().encodeLabel())
                }
            }
            
            // The body bytes come from serializeUpdateDeviceMetadataOperationBody below.
            // setMissing keeps any Content-Type already present on the builder.
            body = ByteArrayContent(context.serializeUpdateDeviceMetadataOperationBody(input))
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
}

@kotlin.OptIn(ExperimentalStdlibApi::class)
internal fun ExecutionContext.serializeUpdateDeviceMetadataOperationBody(input: UpdateDeviceMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null description is left out, so the request body is {}. With description "lab cam",
        // it is {"Description":"lab cam"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        
    }

    return serializer.toByteArray()
}
