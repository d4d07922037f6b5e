package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ValidationException {
        val response = call.response
        val builder = ValidationException.Builder()

        // If there is no body, nothing is parsed and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeValidationExceptionError(builder, it) }

        // Corrects members left unset by a partial or empty body before build().
        builder.correctErrors()
        return builder.build()
    }
}
