package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val response = call.response
        val builder = ValidationException.Builder()

        // If there is no body, nothing is parsed and the builder keeps its defaults.
        payload?.let { deserializeValidationExceptionError(builder, it) }

        // Corrects members left unset by a partial or empty body before build().
        builder.correctErrors()
        return builder.build()
    }
}
