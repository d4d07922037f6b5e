/*
 * Pairs a resource type with its tag map, and both are required: build() throws
 * IllegalArgumentException if either is still null. correctErrors fills the gaps with an
 * unknown-type placeholder and an empty map, so calling it before build() guarantees success.
 * Equality and hashing use both members.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Tags for the resource a job creates.
 */
public class JobResourceTags private constructor(builder: Builder) {
    public val resourceType: JobResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    override fun hashCode(): Int {
        var result = resourceType.hashCode()
        // Standard 31-multiplier combine: since an empty map hashes to 0, empty tags give 31 times
        // the resource type's hash.
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, not just an instance of this type.
        if (other == null || this::class != other::class) return false

        other as JobResourceTags

        if (resourceType != other.resourceType) return false
        // Map equality compares entries, so two maps with the same pairs in a different order are
        // equal.
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceType: JobResourceType? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobResourceTags = JobResourceTags(this)

        internal fun correctErrors(): Builder {
            // This placeholder is a wrapped marker string, not a type read from input.
            if (resourceType == null) resourceType = JobResourceType.SdkUnknown("no value provided")
            if (tags == null) tags = emptyMap()
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobResourceTags = Builder().apply(block).build()
    }
}
