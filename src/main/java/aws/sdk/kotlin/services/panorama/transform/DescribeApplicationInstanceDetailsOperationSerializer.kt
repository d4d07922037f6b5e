/*
 * Builds the HTTP GET request for DescribeApplicationInstanceDetails, placing the instance id in
 * the URL path and setting no body or headers.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.DescribeApplicationInstanceDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeApplicationInstanceDetailsOperationSerializer : HttpSerialize<DescribeApplicationInstanceDetailsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeApplicationInstanceDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id is label-encoded so that it stays a single path segment between the two fixed
            // segments.
            val segments = listOf("application-instances", input.applicationInstanceId.toString().encodeLabel(), "details") 
            // The prefix makes the path absolute, so an id of "abc" yields
            // /application-instances/abc/details.
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        
        
        // The builder is returned unfinished, with only the method and path set here.
        return builder
    }
}
