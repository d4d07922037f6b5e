/*
 * Builds the HTTP request for the create-node-from-template-job call: a POST to a fixed path, with
 * a body produced from the whole input by serializeCreateNodeFromTemplateJobOperationBody.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreateNodeFromTemplateJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateNodeFromTemplateJobOperationSerializer : HttpSerialize<CreateNodeFromTemplateJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateNodeFromTemplateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/packages/template-job"
        }
        val payload = serializeCreateNodeFromTemplateJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when no Content-Type header is already
        // present, and only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        

        return builder
    }
}
