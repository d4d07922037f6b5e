/*
 * Wraps the single required applicationInstanceId for removing an application instance, built
 * through a Builder by the companion invoke or copy. build() throws IllegalArgumentException if
 * the ID is still null, and equality, hashing and toString depend only on that ID.
 */
package aws.sdk.kotlin.services.panorama.model

import kotlin.PublishedApi

public class RemoveApplicationInstanceRequest private constructor(builder: Builder) {
    /**
     * The application instance's ID.
     */
    public val applicationInstanceId: kotlin.String = requireNotNull(builder.applicationInstanceId) { "A non-null value must be provided for applicationInstanceId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.panorama.model.RemoveApplicationInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemoveApplicationInstanceRequest(")
        append("applicationInstanceId=$applicationInstanceId")
        append(")")
    }

    /**
     * Matches equals, which compares only applicationInstanceId, so equal requests hash alike.
     */
    override fun hashCode(): kotlin.Int = applicationInstanceId.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of the exact same class can match, and null returns false.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.panorama.model.RemoveApplicationInstanceRequest

        if (applicationInstanceId != other.applicationInstanceId) return false

        return true
    }

    /**
     * Carries the existing ID into the Builder, so an empty block yields an equal copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.panorama.model.RemoveApplicationInstanceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The application instance's ID.
         */
        public var applicationInstanceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.panorama.model.RemoveApplicationInstanceRequest) : this() {
            this.applicationInstanceId = x.applicationInstanceId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.panorama.model.RemoveApplicationInstanceRequest = RemoveApplicationInstanceRequest(this)

        // Sets a missing ID to an empty string so that build() does not throw. An ID that is
        // already set, even to an empty string, is kept.
        internal fun correctErrors(): Builder {
            if (applicationInstanceId == null) applicationInstanceId = ""
            return this
        }
    }
}
