/*
 * Builds the outgoing CreatePackageImportJob HTTP request: a POST to a fixed path whose body is
 * the JSON bytes from serializeCreatePackageImportJobOperationBody.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreatePackageImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePackageImportJobOperationSerializer() : HttpSerialize<CreatePackageImportJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePackageImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/packages/import-jobs"
        }
        val payload = serializeCreatePackageImportJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present instead of overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
