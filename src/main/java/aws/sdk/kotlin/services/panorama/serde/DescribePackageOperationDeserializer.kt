package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.DescribePackageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePackageOperationDeserializer: HttpDeserializer.NonStreaming<DescribePackageResponse>{
   override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePackageResponse{
       val response = call.response
        // Error statuses go to throwDescribePackageError before any body parsing.
        if (!response.status.isSuccess()) {
            throwDescribePackageError(context, call, payload)
        }
       val builder = DescribePackageResponse.Builder()
        // With a null payload, no fields are read, yet correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeDescribePackageOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
   }
}
