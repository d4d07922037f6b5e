package aws.sdk.kotlin.services.panorama.model

/**
 * Immutable. Instances come only from Builder.build(), which throws IllegalArgumentException when
 * clientToken or jobType is unset.
 */
public class CreatePackageImportJobRequest private constructor(builder: Builder) {
    /**
     * An idempotent token that ensures the idempotency of the request.
     */
    public val clientToken: kotlin.String = requireNotNull(builder.clientToken) { "A non-null value must be provided for clientToken" }

    /**
     * Specify details on how to access the package location, such as the Amazon S3 bucket name and object key.
     */
    public val inputConfig: aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig? = builder.inputConfig

    /**
     * The tags to attach to the Private Application Gallery Import Job
     */
    public val jobTags: List<aws.sdk.kotlin.services.panorama.model.JobResourceTags>? = builder.jobTags

    /**
     * The type of the package import job.
     */
    public val jobType: aws.sdk.kotlin.services.panorama.model.PackageImportJobType = requireNotNull(builder.jobType) { "A non-null value must be provided for jobType" }

    /**
     * Specify details on where to output the packages created by this job.
     */
    public val outputConfig: aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig? = builder.outputConfig

    public companion object {
        /**
         * Lets callers write CreatePackageImportJobRequest { jobType = ... } against a fresh
         * builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePackageImportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreatePackageImportJobRequest(")
        append("clientToken=$clientToken,")
        append("inputConfig=$inputConfig,")
        append("jobTags=$jobTags,")
        append("jobType=$jobType,")
        append("outputConfig=$outputConfig)")
    }

    /**
     * Must stay consistent with equals. It uses the same five fields, unset optional fields
     * contribute 0, and each step multiplies by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken.hashCode()
        result = 31 * result + (inputConfig?.hashCode() ?: 0)
        result = 31 * result + (jobTags?.hashCode() ?: 0)
        result = 31 * result + (jobType.hashCode())
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another CreatePackageImportJobRequest can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as CreatePackageImportJobRequest

        if (clientToken != other.clientToken) return false
        if (inputConfig != other.inputConfig) return false
        if (jobTags != other.jobTags) return false
        if (jobType != other.jobType) return false
        if (outputConfig != other.outputConfig) return false

        return true
    }

    /**
     * Seeds a builder from this instance, so fields not touched in block keep their current
     * values. The required fields are checked again on build.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePackageImportJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An idempotent token that ensures the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * Specify details on how to access the package location, such as the Amazon S3 bucket name and object key.
         */
        public var inputConfig: aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig? = null

        /**
         * The tags to attach to the Private Application Gallery Import Job
         */
        public var jobTags: List<aws.sdk.kotlin.services.panorama.model.JobResourceTags>? = null

        /**
         * The type of the package import job.
         */
        public var jobType: aws.sdk.kotlin.services.panorama.model.PackageImportJobType? = null

        /**
         * Specify details on where to output the packages created by this job.
         */
        public var outputConfig: aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig? = null

        @PublishedApi
        internal constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: CreatePackageImportJobRequest) : this() {
            this.clientToken = x.clientToken
            this.inputConfig = x.inputConfig
            this.jobTags = x.jobTags
            this.jobType = x.jobType
            this.outputConfig = x.outputConfig
        }

        @PublishedApi
        internal fun build(): CreatePackageImportJobRequest = CreatePackageImportJobRequest(this)

        /**
         * Specify details on how to access the package location, such as the Amazon S3 bucket name and object key.
         */
        public fun inputConfig(block: aws.sdk.kotlin.services.panorama.model.PackageImportJobInputConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier inputConfig as a whole; nothing set before is merged in.
            this.inputConfig = PackageImportJobInputConfig.invoke(block)
        }

        /**
         * Specify details on where to output the packages created by this job.
         */
        public fun outputConfig(block: aws.sdk.kotlin.services.panorama.model.PackageImportJobOutputConfig.Builder.() -> kotlin.Unit) {
            this.outputConfig = PackageImportJobOutputConfig.invoke(block)
        }

        // Fills unset required fields with placeholders so build() cannot fail on them. Fields
        // that are already set are left alone.
        internal fun correctErrors(): Builder {
            if (clientToken == null) clientToken = ""
            if (jobType == null) jobType = aws.sdk.kotlin.services.panorama.model.PackageImportJobType.SdkUnknown("no value provided")
            return this
        }
    }
}
