/*
 * Turns a DeleteDevice HTTP call into a DeleteDeviceResponse. A status that isSuccess rejects is
 * handed to the error function, and otherwise the body is read into a builder.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.DeleteDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDeviceOperationDeserializer : HttpDeserialize<DeleteDeviceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDeviceResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // This happens before the builder is created, so no response is built from an error
            // body.
            throwDeleteDeviceError(context, call)
        }

        val builder = DeleteDeviceResponse.Builder()

        // The body function runs only when readAll returns a non-null value.
        response.body.readAll()?.let { deserializeDeleteDeviceOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
