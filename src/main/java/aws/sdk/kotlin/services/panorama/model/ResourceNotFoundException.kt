/*
 * Signals that a named resource was not found, carrying optional resourceId and resourceType
 * beside the message. The message goes to the PanoramaException constructor, and the init block
 * then marks the error metadata. A Builder gathers the fields, and build() constructs the
 * exception without throwing it.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A resource that the request names was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : PanoramaException(builder.message) {
    /**
     * Read from the builder during construction, after the superclass has already received the
     * message.
     */
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    init {
        // Tags the error metadata as a client-side fault for callers that inspect the error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            // This only has an effect when called before build(), because the message is handed to
            // the superclass at construction. The companion invoke skips this step, so its message
            // can stay null.
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }
}
