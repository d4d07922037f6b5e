/*
 * Carries the result of describing a node-from-template job as an immutable value with ten
 * required and two optional fields. Instances come from the companion invoke or copy, which run a
 * DSL block on a Builder whose build hands it to the private constructor. There every required
 * field goes through requireNotNull, so a Builder missing any of them throws
 * IllegalArgumentException. correctErrors can run before build to fill required gaps with
 * placeholder defaults, while jobTags and nodeDescription stay nullable. toString, hashCode and
 * equals all cover every field.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class DescribeNodeFromTemplateJobResponse private constructor(builder: Builder) {
    /**
     * When the job was created.
     */
    val createdTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }

    /**
     * The job's ID.
     */
    val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    /**
     * Resource tags to associate with resources in the job.
     */
    val jobTags: List<JobResourceTags>? = builder.jobTags

    /**
     * When the job was last updated.
     */
    val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }

    /**
     * The node's description.
     */
    val nodeDescription: kotlin.String? = builder.nodeDescription

    /**
     * The node's name.
     */
    val nodeName: kotlin.String = requireNotNull(builder.nodeName) { "A non-null value must be provided for nodeName" }

    /**
     * The output package name.
     */
    val outputPackageName: kotlin.String = requireNotNull(builder.outputPackageName) { "A non-null value must be provided for outputPackageName" }

    /**
     * The output package version.
     */
    val outputPackageVersion: kotlin.String = requireNotNull(builder.outputPackageVersion) { "A non-null value must be provided for outputPackageVersion" }

    /**
     * The job's status.
     */
    val status: NodeFromTemplateJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * A job's status message.
     */
    val statusMessage: kotlin.String = requireNotNull(builder.statusMessage) { "A non-null value must be provided for statusMessage" }

    /**
     * The node's template parameters.
     */
    val templateParameters: Map<kotlin.String, kotlin.String> = requireNotNull(builder.templateParameters) { "A non-null value must be provided for templateParameters" }

    /**
     * The type for a job's template.
     */
    val templateType: TemplateType = requireNotNull(builder.templateType) { "A non-null value must be provided for templateType" }

    /**
     * Seeds a Builder with all twelve current values, including nulls for the optional ones, so
     * the block only needs to set what changes.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeNodeFromTemplateJobResponse = Builder(this).apply(block).build()



    /**
     * Prints the fields in declaration order, separated by commas, except that templateParameters
     * is replaced by a fixed redaction marker so its keys and values never appear in the output.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeNodeFromTemplateJobResponse(")
        append("createdTime=$createdTime,")
        append("jobId=$jobId,")
        append("jobTags=$jobTags,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("nodeDescription=$nodeDescription,")
        append("nodeName=$nodeName,")
        append("outputPackageName=$outputPackageName,")
        append("outputPackageVersion=$outputPackageVersion,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("templateParameters=*** Sensitive Data Redacted ***,")
        append("templateType=$templateType")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, using 0 for a null optional
     * field; for example, with jobTags null that step is 31 * result + 0. The same fields feed
     * equals, so equal responses hash equally.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdTime.hashCode()
        result = 31 * result + (jobId.hashCode())
        result = 31 * result + (jobTags?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime.hashCode())
        result = 31 * result + (nodeDescription?.hashCode() ?: 0)
        result = 31 * result + (nodeName.hashCode())
        result = 31 * result + (outputPackageName.hashCode())
        result = 31 * result + (outputPackageVersion.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        result = 31 * result + (templateParameters.hashCode())
        result = 31 * result + (templateType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class check means an instance of any other class is never equal, and after it
        // the cast on the following line cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeNodeFromTemplateJobResponse

        if (createdTime != other.createdTime) return false
        if (jobId != other.jobId) return false
        // Lists compare element by element through their own equals, so two separate lists holding
        // equal tags in the same order match.
        if (jobTags != other.jobTags) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (nodeDescription != other.nodeDescription) return false
        if (nodeName != other.nodeName) return false
        if (outputPackageName != other.outputPackageName) return false
        if (outputPackageVersion != other.outputPackageVersion) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        // Map equality ignores entry order, which agrees with the Map hashCode used above.
        if (templateParameters != other.templateParameters) return false
        if (templateType != other.templateType) return false

        return true
    }

    companion object {
        /**
         * Starts from an empty Builder, so the block must set every required field or build
         * throws.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNodeFromTemplateJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * When the job was created.
         */
        var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The job's ID.
         */
        var jobId: kotlin.String? = null

        /**
         * Resource tags to associate with resources in the job.
         */
        var jobTags: List<JobResourceTags>? = null

        /**
         * When the job was last updated.
         */
        var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The node's description.
         */
        var nodeDescription: kotlin.String? = null

        /**
         * The node's name.
         */
        var nodeName: kotlin.String? = null

        /**
         * The output package name.
         */
        var outputPackageName: kotlin.String? = null

        /**
         * The output package version.
         */
        var outputPackageVersion: kotlin.String? = null

        /**
         * The job's status.
         */
        var status: NodeFromTemplateJobStatus? = null

        /**
         * A job's status message.
         */
        var statusMessage: kotlin.String? = null

        /**
         * The node's template parameters.
         */
        var templateParameters: Map<kotlin.String, kotlin.String>? = null

        /**
         * The type for a job's template.
         */
        var templateType: TemplateType? = null

        @PublishedApi
        internal constructor()

        /**
         * Assigns the same list and map references as x, so the new Builder shares those
         * collection instances with the source response.
         */
        @PublishedApi
        internal constructor(x: DescribeNodeFromTemplateJobResponse) : this() {
            this.createdTime = x.createdTime
            this.jobId = x.jobId
            this.jobTags = x.jobTags
            this.lastUpdatedTime = x.lastUpdatedTime
            this.nodeDescription = x.nodeDescription
            this.nodeName = x.nodeName
            this.outputPackageName = x.outputPackageName
            this.outputPackageVersion = x.outputPackageVersion
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.templateParameters = x.templateParameters
            this.templateType = x.templateType
        }

        /**
         * Validation happens in the constructor, so build throws IllegalArgumentException for the
         * first null required field in declaration order, starting with createdTime.
         */
        @PublishedApi
        internal fun build(): DescribeNodeFromTemplateJobResponse = DescribeNodeFromTemplateJobResponse(this)

        /**
         * Only required fields are filled, and values that are already set are kept; jobTags and
         * nodeDescription stay null if unset, which the constructor allows.
         */
        internal fun correctErrors(): Builder {
            // A missing timestamp becomes the instant at zero epoch seconds.
            if (createdTime == null) createdTime = Instant.fromEpochSeconds(0)
            if (jobId == null) jobId = ""
            if (lastUpdatedTime == null) lastUpdatedTime = Instant.fromEpochSeconds(0)
            if (nodeName == null) nodeName = ""
            if (outputPackageName == null) outputPackageName = ""
            if (outputPackageVersion == null) outputPackageVersion = ""
            // An unset enum becomes its SdkUnknown variant carrying a fixed marker text instead of
            // a real value.
            if (status == null) status = NodeFromTemplateJobStatus.SdkUnknown("no value provided")
            if (statusMessage == null) statusMessage = ""
            // An absent parameter map becomes empty instead of null.
            if (templateParameters == null) templateParameters = emptyMap()
            if (templateType == null) templateType = TemplateType.SdkUnknown("no value provided")
            return this
        }
    }
}
