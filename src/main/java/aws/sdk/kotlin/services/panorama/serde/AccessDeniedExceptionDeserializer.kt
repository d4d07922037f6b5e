/*
 * Turns an HTTP error response into an AccessDeniedException. deserialize starts a fresh builder
 * and parses the JSON payload only when a payload is present. It then calls correctErrors() and
 * build(), in that order, so the builder's fix-ups apply before construction. The private helper
 * reads only a Message field and skips every other key.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    /**
     * With no payload, the exception carries only the builder's defaults.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()

        if (payload != null) {
            // Fills the builder in place. Nothing is returned.
            deserializeAccessDeniedExceptionError(builder, payload)
        }

        // Runs in both the payload and the no-payload case, so a builder left empty still gets its
        // fix-ups before build().
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    // Reads straight from the raw payload bytes, so the body must be a JSON object for the struct
    // read to work.
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Loops until the field iterator reports the end of the object. If a key repeats, the
        // value read last is the one kept.
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // A null index ends the object. Unrecognized names are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
