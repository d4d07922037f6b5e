/*
 * Describes a request to create a package: a required name and an optional map of string tags.
 * Instances come only from the Builder, either through invoke or copy. Construction throws
 * IllegalArgumentException if packageName is null, while tags may stay null. equals, hashCode and
 * toString all cover both fields.
 */
package aws.sdk.kotlin.services.panorama.model

public class CreatePackageRequest private constructor(builder: Builder) {
    /**
     * A name for the package.
     */
    public val packageName: kotlin.String = requireNotNull(builder.packageName) { "A non-null value must be provided for packageName" }

    /**
     * Tags for the package.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePackageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreatePackageRequest(")
        append("packageName=$packageName,")
        append("tags=$tags)")
    }

    override fun hashCode(): kotlin.Int {
        var result = packageName.hashCode()
        // A null tags map adds 0, which is the same value an empty map's hashCode gives, but
        // equals still treats null and an empty map as different.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePackageRequest

        if (packageName != other.packageName) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePackageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A name for the package.
         */
        public var packageName: kotlin.String? = null

        /**
         * Tags for the package.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePackageRequest) : this() {
            this.packageName = x.packageName
            // The tags map is shared by reference, not copied, so the new request holds the same
            // map object.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreatePackageRequest = CreatePackageRequest(this)

        internal fun correctErrors(): Builder {
            // Fills only packageName with an empty string so build() does not throw; tags is left
            // as it is because null is allowed there.
            if (packageName == null) packageName = ""
            return this
        }
    }
}
