// One DescribeNode call end to end, from the library's public classes only: the request is
// serialized and printed, then a success response and an error response are read.
import aws.sdk.kotlin.services.panorama.model.DescribeNodeRequest
import aws.sdk.kotlin.services.panorama.serde.DescribeNodeOperationDeserializer
import aws.sdk.kotlin.services.panorama.serde.DescribeNodeOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds and serializes one request, then deserializes a 200 reply and a 404 reply against that
 * same request.
 */
fun main() {
    // One context is passed to the serializer and to both deserialize calls below.
    val context = ExecutionContext()
    // The block must set nodeId, because DescribeNodeRequest's build() throws
    // IllegalArgumentException without it; ownerAccount may stay unset.
    val request = DescribeNodeOperationSerializer().serialize(context, DescribeNodeRequest {
        nodeId = "panorama/node-1"
        ownerAccount = "123456789012"
    })
    // The safe cast yields null for any body that is not an in-memory byte body, so such a request
    // prints (none) instead.
    val body = (request.body as? HttpBody.Bytes)?.bytes?.decodeToString() ?: "(none)"
    println("request:  ${request.method} ${request.url}  body: $body")

    val success = """{"NodeId":"panorama/node-1","Name":"Camera","Category":"MEDIA_SOURCE","CreatedTime":1700000000,
        "NodeInterface":{"Inputs":[{"Name":"video_in","Type":"MEDIA"}],"Outputs":[{"Name":"video_out","Type":"MEDIA"}]}}"""
    // The 200 response carries no headers; the JSON bytes are passed separately as the payload.
    val node = DescribeNodeOperationDeserializer().deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(200))), success.encodeToByteArray())
    // Safe calls are needed because every DescribeNodeResponse member is nullable and stays null
    // when the body omits it.
    println("response: ${node.name} (${node.category?.value}), created ${node.createdTime}, " +
        "inputs ${node.nodeInterface?.inputs?.map { it.name }}, outputs ${node.nodeInterface?.outputs?.map { it.name }}")

    // The error case differs from the success case only in this header, the 404 status and the
    // payload.
    val headers = Headers().apply { set("X-Amzn-ErrorType", "ResourceNotFoundException") }
    val failure = """{"Message":"Node panorama/node-2 not found","ResourceId":"panorama/node-2"}"""
    try {
        DescribeNodeOperationDeserializer().deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(404), headers)), failure.encodeToByteArray())
    } catch (ex: Exception) {
        // Catching Exception prints whatever type deserialize throws; simpleName is null for an
        // anonymous class and would print as null.
        println("error:    ${ex::class.simpleName}: ${ex.message}")
    }
}
