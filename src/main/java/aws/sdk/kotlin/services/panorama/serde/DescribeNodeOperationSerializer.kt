/*
 * Builds the GET request for DescribeNode: the node id becomes a path segment after nodes, and the
 * owner account, when set, becomes a query parameter.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribeNodeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serialize HTTP request for 'DescribeNode' operation.
 */
public class DescribeNodeOperationSerializer : HttpSerializer.NonStreaming<DescribeNodeRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeNodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.GET
        
        
        builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("nodes"))
            
            // The node id is encoded as a label, so for node id abc the encoded path is nodes/abc.
            add(PercentEncoding.smithyLabel.encode(input.nodeId))
            }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // A null ownerAccount adds no OwnerAccount parameter at all rather than an empty one.
            input.ownerAccount?.let { ownerAccount ->
                add("OwnerAccount", ownerAccount)}
            }
        return builder
    }
}
