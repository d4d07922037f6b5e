package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Tags for the resource a job creates.
 */
public class JobResourceTags private constructor(builder: Builder) {
    public val resourceType: JobResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    @SdkDsl
    public class Builder {
        public var resourceType: JobResourceType? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobResourceTags = JobResourceTags(this)

        internal fun correctErrors(): Builder {
            if (resourceType == null) resourceType = JobResourceType.SdkUnknown("no value provided")
            if (tags == null) tags = emptyMap()
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobResourceTags = Builder().apply(block).build()
    }
}
