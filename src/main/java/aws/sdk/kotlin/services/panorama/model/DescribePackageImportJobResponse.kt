package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class DescribePackageImportJobResponse private constructor(builder: Builder) {
    /**
     * The job's client token.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * When the job was created.
     */
    public val createdTime: Instant? = builder.createdTime

    /**
     * The job's input config.
     */
    public val inputConfig: PackageImportJobInputConfig? = builder.inputConfig

    /**
     * The job's ID.
     */
    public val jobId: String? = builder.jobId

    /**
     * The job's tags.
     */
    public val jobTags: List<JobResourceTags>? = builder.jobTags

    /**
     * The job's type.
     */
    public val jobType: PackageImportJobType? = builder.jobType

    /**
     * When the job was updated.
     */
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime

    /**
     * The job's output.
     */
    public val output: PackageImportJobOutput? = builder.output

    /**
     * The job's output config.
     */
    public val outputConfig: PackageImportJobOutputConfig? = builder.outputConfig

    /**
     * The job's status.
     */
    public val status: PackageImportJobStatus? = builder.status

    /**
     * The job's status message.
     */
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        /**
         * The Builder constructor is internal, so this is the public way to create a response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePackageImportJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every member starts null, and a member nothing sets stays null.
         */
        public var clientToken: String? = null
        public var createdTime: Instant? = null
        public var inputConfig: PackageImportJobInputConfig? = null
        public var jobId: String? = null
        /**
         * Each JobResourceTags element needs both resourceType and tags when it is built, but the
         * list itself may be null.
         */
        public var jobTags: List<JobResourceTags>? = null
        public var jobType: PackageImportJobType? = null
        public var lastUpdatedTime: Instant? = null
        public var output: PackageImportJobOutput? = null
        public var outputConfig: PackageImportJobOutputConfig? = null
        public var status: PackageImportJobStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        /**
         * No member is required, so build() never throws. Responses have no equals override and
         * compare by identity.
         */
        @PublishedApi
        internal fun build(): DescribePackageImportJobResponse = DescribePackageImportJobResponse(this)

        /**
         * Correction changes nothing here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
