package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no equals or hashCode override, so two responses with the same members are equal only
 * if they are the same object.
 */
public class ListApplicationInstanceDependenciesResponse private constructor(builder: Builder) {
    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * A list of package objects.
     */
    public val packageObjects: List<PackageObject>? = builder.packageObjects

    public companion object {
        /**
         * Runs the block on a fresh Builder; members the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListApplicationInstanceDependenciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A pagination token that's included if more results are available.
         */
        public var nextToken: String? = null
        /**
         * A list of package objects.
         */
        public var packageObjects: List<PackageObject>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListApplicationInstanceDependenciesResponse = ListApplicationInstanceDependenciesResponse(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
