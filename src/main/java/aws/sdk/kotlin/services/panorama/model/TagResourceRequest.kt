package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build() throws IllegalArgumentException when resourceArn or tags is unset.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The resource's ARN.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * Tags for the resource.
     */
    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    /**
     * An empty tags map is accepted. Only a null map makes build() fail.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * resourceArn is checked before tags, so with both unset the message names resourceArn.
         */
        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        // Fills unset required members with placeholders so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            if (resourceArn == null) resourceArn = ""
            if (tags == null) tags = emptyMap()
            return this
        }
    }
}
