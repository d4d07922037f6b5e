/*
 * A PanoramaException for server-side failures that carries a message and a retry-after value in
 * seconds. The companion invoke or copy configures a Builder, and build passes it to the private
 * constructor. The message goes to the superclass, and the init block marks the error metadata as
 * a server error. Equality and hashing consider only message and retryAfterSeconds.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * An error occurred on the server side.
 */
public class InternalServerException private constructor(builder: Builder) : PanoramaException(builder.message) {
    /**
     * Takes the builder's value as is, which is 0 unless the caller sets it.
     */
    public val retryAfterSeconds: Int = builder.retryAfterSeconds

    init {
        // Tags the shared error metadata with ErrorType.Server during construction, so every
        // instance reports itself as a server-side error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so for example a null message with retryAfterSeconds 5 gives
        // a hash of 5.
        var result = message.hashCode()
        result = 31 * result + (retryAfterSeconds)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        // Only message and retryAfterSeconds are compared; cause and error metadata are not part
        // of equality.
        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var retryAfterSeconds: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // Replaces a null message with an empty string so a corrected builder always yields a
            // non-null message.
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }
}
