package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val response = call.response
        val builder = InternalServerException.Builder()

        // Retry-After is read as whole seconds. A missing header gives 0, and a non-integer value
        // makes toInt throw.
        builder.retryAfterSeconds = response.headers["Retry-After"]?.toInt() ?: 0

        // With no body, only the header-derived field is set.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
