package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListApplicationInstanceDependenciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListApplicationInstanceDependenciesOperationDeserializer : HttpDeserializer.NonStreaming<ListApplicationInstanceDependenciesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListApplicationInstanceDependenciesResponse {
        // Non-success statuses go to the error handler before any attempt to parse a response
        // body.
        if (!call.response.status.isSuccess()) throwListApplicationInstanceDependenciesError(context, call, payload)

        val builder = ListApplicationInstanceDependenciesResponse.Builder()
        // A null payload leaves the builder unset instead of failing. correctErrors and build
        // still run.
        if (payload != null) deserializeListApplicationInstanceDependenciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
