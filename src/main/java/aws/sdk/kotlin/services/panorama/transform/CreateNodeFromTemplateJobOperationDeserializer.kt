package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreateNodeFromTemplateJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateNodeFromTemplateJobOperationDeserializer : HttpDeserialize<CreateNodeFromTemplateJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateNodeFromTemplateJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so a non-success status never reaches the builder below.
            throwCreateNodeFromTemplateJobError(context, call)
        }

        val builder = CreateNodeFromTemplateJobResponse.Builder()
        val payload = response.body.readAll()
        // A missing body still yields a response; only jobId stays unset.
        if (payload != null) {
            deserializeCreateNodeFromTemplateJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
