/*
 * Builds the GET request for describing a package version, with the URL path
 * packages/metadata/{packageId}/versions/{packageVersion}. OwnerAccount and PatchVersion are added
 * as query parameters only when they are set.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribePackageVersionOperationSerializer : HttpSerializer.NonStreaming<DescribePackageVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePackageVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("packages"))
                add(PercentEncoding.path.encode("metadata"))
                // Request values in labels use smithyLabel encoding, while the constant segments
                // use plain path encoding.
                add(PercentEncoding.smithyLabel.encode(input.packageId))
                add(PercentEncoding.path.encode("versions"))
                add(PercentEncoding.smithyLabel.encode(input.packageVersion))
            }
            // Values are added decoded and encoded with smithyLabel when the URL is built; a null
            // field is left out entirely.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                if (input.ownerAccount != null) add("OwnerAccount", input.ownerAccount)
                if (input.patchVersion != null) add("PatchVersion", input.patchVersion)
            }
        }
        // No body is set, so every input the request sends is carried in the URL.
        return builder
    }
}
