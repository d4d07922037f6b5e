/*
 * Summarizes a package import job: ID, type, status and status message, plus created and last
 * updated times, all nullable. invoke runs the caller's block on a new Builder, whose build copies
 * each field into the immutable object. There is no equals or hashCode override, so two jobs with
 * identical fields are different objects to collections.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * A package import job.
 */
public class PackageImportJob private constructor(builder: Builder) {
    public val createdTime: Instant? = builder.createdTime
    public val jobId: String? = builder.jobId
    public val jobType: PackageImportJobType? = builder.jobType
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    public val status: PackageImportJobStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var createdTime: Instant? = null
        public var jobId: String? = null
        public var jobType: PackageImportJobType? = null
        public var lastUpdatedTime: Instant? = null
        public var status: PackageImportJobStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageImportJob = PackageImportJob(this)

        /**
         * Returns the builder untouched because no member is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageImportJob = Builder().apply(block).build()
    }
}
