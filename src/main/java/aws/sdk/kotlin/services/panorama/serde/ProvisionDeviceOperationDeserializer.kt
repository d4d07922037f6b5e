package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ProvisionDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ProvisionDeviceOperationDeserializer : HttpDeserializer.NonStreaming<ProvisionDeviceResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ProvisionDeviceResponse {
        val response = call.response
        // A non-success status goes to throwProvisionDeviceError before any body is parsed.
        if (!response.status.isSuccess()) {
            throwProvisionDeviceError(context, call, payload)
        }

        val builder = ProvisionDeviceResponse.Builder()
        // A null payload leaves every body field unset, but the response is still built.
        payload?.also { deserializeProvisionDeviceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
