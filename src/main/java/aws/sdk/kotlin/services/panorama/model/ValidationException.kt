/*
 * Signals a request that is not valid, carrying only a message. The message is passed to
 * PanoramaException at construction, and the init block then marks the metadata. A Builder
 * collects the message, and build() creates the exception.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The request is not valid.
 */
public class ValidationException private constructor(builder: Builder) : PanoramaException(builder.message) {
    init {
        // Tags the error metadata as a client-side fault for callers that inspect the error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            // Has to run before build() to matter, since the superclass takes the message during
            // construction. Without it, a missing message stays null.
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }
}
