package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build() throws IllegalArgumentException when resourceArn is unset.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException unless resourceArn was set, or correctErrors() ran
         * first.
         */
        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        // Fills unset required members with placeholders so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // Only null is replaced; a value the caller set, even an empty one, is kept.
            if (resourceArn == null) resourceArn = ""
            return this
        }
    }
}
