/*
 * Service error for a request that clashes with a resource's current state. It carries the message
 * passed up to PanoramaException plus four optional detail members, and the constructor tags its
 * error metadata as a client fault. Instances come from the companion invoke; correctErrors turns
 * a null message into an empty string, so an error built after it always has a non-null message.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The request conflicts with the current state of a resource.
 */
public class ConflictException private constructor(builder: Builder) : PanoramaException(builder.message) {
    /**
     * Each element is a name/value pair, and both parts of each pair may be null.
     */
    public val errorArguments: List<ConflictExceptionErrorArgument>? = builder.errorArguments
    public val errorId: String? = builder.errorId
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    init {
        // Tags the error metadata as a client-side fault for callers that inspect the error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var errorArguments: List<ConflictExceptionErrorArgument>? = null
        public var errorId: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Only message gets a placeholder; the four detail members may stay null.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }
}
