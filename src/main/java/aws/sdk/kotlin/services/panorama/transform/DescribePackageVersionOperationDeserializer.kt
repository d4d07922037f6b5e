package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.DescribePackageVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribePackageVersionOperationDeserializer : HttpDeserialize<DescribePackageVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribePackageVersionResponse {
        val response = call.response
        // Error statuses never return here: the throw helper has type Nothing, so the body below
        // is only parsed for success responses.
        if (!response.status.isSuccess()) throwDescribePackageVersionError(context, call)

        val builder = DescribePackageVersionResponse.Builder()
        // A null body skips parsing, leaving every field unset.
        response.body.readAll()?.let { deserializeDescribePackageVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
