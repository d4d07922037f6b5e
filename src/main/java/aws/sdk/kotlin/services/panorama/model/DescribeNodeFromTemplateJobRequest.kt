/*
 * Holds a single required job ID as an immutable value that can only be created through its nested
 * Builder. The companion invoke and copy both run a configuration block on a Builder, and build
 * passes that Builder to the private constructor. There, requireNotNull rejects a missing jobId
 * with IllegalArgumentException. Equality and hashing depend on jobId alone.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeNodeFromTemplateJobRequest private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    /**
     * Starts from a Builder preloaded with this jobId, so an empty block returns an equal but
     * separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeNodeFromTemplateJobRequest = Builder(this).apply(block).build()



    override fun toString(): kotlin.String = buildString {
        append("DescribeNodeFromTemplateJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeNodeFromTemplateJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    companion object {
        /**
         * Starts from an empty Builder, so the block must set jobId or build throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNodeFromTemplateJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The job's ID.
         */
        var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeNodeFromTemplateJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DescribeNodeFromTemplateJobRequest = DescribeNodeFromTemplateJobRequest(this)

        internal fun correctErrors(): Builder {
            // Fills a missing jobId with an empty string so that a later build cannot fail the
            // requireNotNull check.
            if (jobId == null) jobId = ""
            return this
        }
    }
}
