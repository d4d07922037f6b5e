package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListDevicesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListDevices HTTP response into a ListDevicesResponse, or throws the service error it
 * carries.
 */
class ListDevicesOperationDeserializer : HttpDeserializer.NonStreaming<ListDevicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDevicesResponse {
        // A non-success status never returns here, because the error path throws and its return
        // type is Nothing.
        if (!call.response.status.isSuccess()) throwListDevicesError(context, call, payload)

        val builder = ListDevicesResponse.Builder()
        // A null payload leaves every field unset rather than failing.
        if (payload != null) deserializeListDevicesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
