/*
 * Builds the HTTP request for TagResource as a POST whose path holds the literal "tags" segment
 * followed by the resource ARN, and whose body is a JSON object holding the tag map. The serialize
 * method sets the method and URL, then calls serializeTagResourceOperationBody for the bytes and
 * sets the content type from whether a body was produced.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encodedSegments {
                    add(PercentEncoding.path.encode("tags"))
                    // The ARN is encoded as a single label segment, so characters inside it are
                    // percent-encoded rather than being read as extra path separators.
                    add(PercentEncoding.smithyLabel.encode(input.resourceArn))
                }
            }
            val payload = serializeTagResourceOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            if (body !is HttpBody.Empty) {
                // setMissing sets application/json only when no Content-Type has already been set,
                // and only when the body is not empty.
                headers.setMissing("Content-Type", "application/json")
            }
        }

}

/**
 * Serializes only the tags. For example, tags of env=prod give {"Tags":{"env":"prod"}}, and an
 * empty map gives an empty Tags object.
 */
private fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        mapField(TAGS_DESCRIPTOR) {
            // Each map entry becomes one key and string value inside Tags, written in the map's
            // iteration order.
            input.tags.forEach { (key, value) -> entry(key, value) }
        }
    }
    return serializer.toByteArray()
}
