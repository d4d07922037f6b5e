/*
 * Builds the HTTP request for CreateApplicationInstance: a POST to the fixed path
 * /application-instances. The body bytes come from
 * serializeCreateApplicationInstanceOperationBody, and a JSON content type is added when the body
 * is non-empty.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreateApplicationInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateApplicationInstanceOperationSerializer : HttpSerialize<CreateApplicationInstanceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateApplicationInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/application-instances"
        }
        // The body is encoded by the separate body serializer from the execution context and
        // input.
        val payload = serializeCreateApplicationInstanceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing only adds the header when none is already present, so a Content-Type set
        // earlier is left as it is.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
