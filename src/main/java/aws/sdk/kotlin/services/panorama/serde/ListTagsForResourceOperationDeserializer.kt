package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        val builder = ListTagsForResourceResponse.Builder()
        // throwListTagsForResourceError returns Nothing, so a non-success status never reaches
        // body parsing. A null payload leaves every builder field unset.
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        if (payload != null) deserializeListTagsForResourceOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
