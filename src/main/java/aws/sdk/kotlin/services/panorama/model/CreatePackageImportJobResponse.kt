/*
 * Holds the result of creating a package import job, which is a single required job ID. Objects
 * are made only through the Builder, either by the invoke DSL or by copy. The constructor throws
 * IllegalArgumentException if jobId is still null when build() runs. correctErrors can fill that
 * gap first.
 */
package aws.sdk.kotlin.services.panorama.model

public class CreatePackageImportJobResponse private constructor(builder: Builder) {
    /**
     * The package import job ID.
     */
    public val jobId: kotlin.String = requireNotNull(builder.jobId) { "A non-null value must be provided for jobId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePackageImportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreatePackageImportJobResponse(")
        append("jobId=$jobId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePackageImportJobResponse

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Starts a Builder from this object's jobId and applies the block, then builds a new instance;
     * with the default empty block the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePackageImportJobResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The package import job ID.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePackageImportJobResponse) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): CreatePackageImportJobResponse = CreatePackageImportJobResponse(this)

        internal fun correctErrors(): Builder {
            // A missing jobId becomes an empty string so a later build() passes requireNotNull; a
            // jobId already set is kept.
            if (jobId == null) jobId = ""
            return this
        }
    }
}
