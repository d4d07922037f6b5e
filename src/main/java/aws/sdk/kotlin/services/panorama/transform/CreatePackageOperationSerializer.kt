package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreatePackageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePackageOperationSerializer : HttpSerialize<CreatePackageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePackageRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/packages"
            }
            // Always produces a JSON object, so a request with no fields set still sends a body.
            val payload = serializeCreatePackageOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the request.
                headers.setMissing("Content-Type", "application/json")
            }
        }
}
