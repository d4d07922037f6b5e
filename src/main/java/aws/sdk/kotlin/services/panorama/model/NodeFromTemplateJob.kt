package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A job to create a camera stream node.
 */
public class NodeFromTemplateJob private constructor(builder: Builder) {
    /**
     * When the job was created.
     */
    public val createdTime: Instant? = builder.createdTime
    /**
     * The job's ID.
     */
    public val jobId: String? = builder.jobId
    /**
     * The node's name.
     */
    public val nodeName: String? = builder.nodeName
    /**
     * The job's status.
     */
    public val status: NodeFromTemplateJobStatus? = builder.status
    /**
     * A message about the job's status.
     */
    public val statusMessage: String? = builder.statusMessage
    /**
     * The job's template type.
     */
    public val templateType: TemplateType? = builder.templateType

    public companion object {
        /**
         * Members left unset stay null; there is no equals override, so instances compare by
         * identity.
         */
        public operator fun invoke(block: Builder.() -> Unit): NodeFromTemplateJob = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * When the job was created.
         */
        public var createdTime: Instant? = null
        /**
         * The job's ID.
         */
        public var jobId: String? = null
        /**
         * The node's name.
         */
        public var nodeName: String? = null
        /**
         * The job's status.
         */
        public var status: NodeFromTemplateJobStatus? = null
        /**
         * A message about the job's status.
         */
        public var statusMessage: String? = null
        /**
         * The job's template type.
         */
        public var templateType: TemplateType? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws, since every member is optional.
         */
        @PublishedApi
        internal fun build(): NodeFromTemplateJob = NodeFromTemplateJob(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
