package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListNodeFromTemplateJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListNodeFromTemplateJobs HTTP response into its response type, or throws the mapped
 * service error.
 */
class ListNodeFromTemplateJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListNodeFromTemplateJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNodeFromTemplateJobsResponse {
        // A non-success status never returns here. The error path throws first.
        if (!call.response.status.isSuccess()) throwListNodeFromTemplateJobsError(context, call, payload)

        val builder = ListNodeFromTemplateJobsResponse.Builder()
        // With a null payload no fields are set, and the builder still goes through correctErrors
        // before build.
        if (payload != null) deserializeListNodeFromTemplateJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
