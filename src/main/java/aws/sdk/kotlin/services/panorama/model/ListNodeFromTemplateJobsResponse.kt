package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class ListNodeFromTemplateJobsResponse private constructor(builder: Builder) {
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * A list of jobs.
     */
    public val nodeFromTemplateJobs: List<NodeFromTemplateJob>? = builder.nodeFromTemplateJobs

    public companion object {
        /**
         * Members the block leaves unset stay null; no member is required.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNodeFromTemplateJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when the response carries no token, in which case no later page is indicated.
         */
        public var nextToken: String? = null
        public var nodeFromTemplateJobs: List<NodeFromTemplateJob>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNodeFromTemplateJobsResponse = ListNodeFromTemplateJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
