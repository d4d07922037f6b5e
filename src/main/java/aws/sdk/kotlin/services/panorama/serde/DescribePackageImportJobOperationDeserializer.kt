package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for DescribePackageImportJob operation.
 */
public class DescribePackageImportJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribePackageImportJobResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribePackageImportJobResponse {
        val response = call.response
        // Non-2xx responses leave through the error path and never reach the builder.
        if(!response.status.isSuccess()) {
            throwDescribePackageImportJobError(context, call, payload)
        }
        val builder = DescribePackageImportJobResponse.Builder()
        
        
        // A null payload leaves the builder empty.
        if (payload != null) {
            deserializeDescribePackageImportJobOperationBody(builder, payload)
        }

                // Runs after the body is read, so it applies to the fields the payload set.
                builder.correctErrors()
        return builder.build()
    }
}
