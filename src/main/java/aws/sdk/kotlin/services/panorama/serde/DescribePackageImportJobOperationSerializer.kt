/*
 * Builds the HTTP request for looking up one package import job. It uses the GET method and a
 * three-segment path, packages/import-jobs/{jobId}, and sets no body, query or headers. It reads
 * nothing from the context.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribePackageImportJobOperationSerializer: HttpSerializer.NonStreaming<DescribePackageImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePackageImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("packages"))
                add(PercentEncoding.path.encode("import-jobs"))
                // The caller-supplied jobId goes through the label encoder, while the two fixed
                // segments use plain path encoding.
                add(PercentEncoding.smithyLabel.encode(input.jobId))
            }

        }
    return builder }
}
