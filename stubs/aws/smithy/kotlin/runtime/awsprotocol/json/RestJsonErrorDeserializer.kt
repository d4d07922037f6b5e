// Stand-in for the runtime library that the generated code imports (aws.smithy.kotlin.runtime),
// written from what this project's files call; it is not that library.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Reads the error code and message of a restJson1 error response. */
public object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-ErrorType"
    private val jsonFactory = JsonFactory()

    /**
     * The code comes from the error-type header, else from the body's `code` or `__type`; the
     * message from the body's `message` or `Message`. Throws when the body is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            jsonFactory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val key = parser.currentName()
                    val token = parser.nextToken()
                    when {
                        token != JsonToken.VALUE_STRING -> parser.skipChildren()
                        key == "code" || key == "__type" -> bodyCode = parser.text
                        key == "message" || key == "Message" -> message = parser.text
                    }
                }
            }
        }
        return ErrorDetails(sanitize(headers[ERROR_TYPE_HEADER] ?: bodyCode), message)
    }

    // "ns#Name:http://..." names the error "Name".
    private fun sanitize(code: String?): String? = code?.substringAfter('#')?.substringBefore(':')
}
