package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service returns nothing for a successful TagResource call, so this response has no members.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    /**
     * The builder has no members, so the block can only be empty in effect.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * There is nothing to correct on a memberless response.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
