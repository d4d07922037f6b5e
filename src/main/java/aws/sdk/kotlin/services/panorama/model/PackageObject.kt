/*
 * Names a package version used by an application through three optional strings copied from a
 * Builder at construction. With nothing required, build() cannot fail on unset members.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A package version that an application uses.
 */
public class PackageObject private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val packageVersion: String? = builder.packageVersion
    public val patchVersion: String? = builder.patchVersion

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var packageVersion: String? = null
        public var patchVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageObject = PackageObject(this)

        /**
         * Leaves the builder unchanged, because every member may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageObject = Builder().apply(block).build()
    }
}
