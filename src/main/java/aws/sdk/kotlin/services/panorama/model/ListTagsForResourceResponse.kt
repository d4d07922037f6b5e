package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * A list of tags.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A map holds one value per key, so tag keys are never repeated here.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        /**
         * Nothing to fill because tags is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
