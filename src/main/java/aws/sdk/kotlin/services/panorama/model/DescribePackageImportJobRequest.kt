package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build() throws IllegalArgumentException when jobId is unset.
 */
public class DescribePackageImportJobRequest private constructor(builder: Builder) {
    /**
     * The job's ID.
     */
    public val jobId: String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves jobId null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePackageImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribePackageImportJobRequest = DescribePackageImportJobRequest(this)

        // Fills unset required members with placeholders so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // An empty string satisfies requireNotNull, so build() then succeeds with jobId "".
            if (jobId == null) jobId = ""
            return this
        }
    }
}
