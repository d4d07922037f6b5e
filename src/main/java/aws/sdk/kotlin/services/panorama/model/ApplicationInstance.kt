/*
 * Immutable snapshot of one application instance: each of its twelve nullable members is copied
 * from the Builder when build() runs. Callers go through the companion invoke, which runs a block
 * on a fresh Builder and then builds, so the private constructor is never reached directly. No
 * member is required, so build() cannot fail and correctErrors has nothing to fill. There is no
 * equals or hashCode override, so two instances with the same values are still unequal.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * An application instance on a device.
 */
public class ApplicationInstance private constructor(builder: Builder) {
    public val applicationInstanceId: String? = builder.applicationInstanceId
    public val arn: String? = builder.arn
    public val createdTime: Instant? = builder.createdTime
    public val defaultRuntimeContextDevice: String? = builder.defaultRuntimeContextDevice
    public val defaultRuntimeContextDeviceName: String? = builder.defaultRuntimeContextDeviceName
    public val description: String? = builder.description
    public val healthStatus: ApplicationInstanceHealthStatus? = builder.healthStatus
    public val name: String? = builder.name
    /**
     * The list reference is stored as given, so later changes to a mutable list passed in show
     * through here.
     */
    public val runtimeContextStates: List<ReportedRuntimeContextState>? = builder.runtimeContextStates
    public val status: ApplicationInstanceStatus? = builder.status
    public val statusDescription: String? = builder.statusDescription
    /**
     * The map is stored by reference, just like runtimeContextStates.
     */
    public val tags: Map<String, String>? = builder.tags

    @SdkDsl
    public class Builder {
        public var applicationInstanceId: String? = null
        public var arn: String? = null
        public var createdTime: Instant? = null
        public var defaultRuntimeContextDevice: String? = null
        public var defaultRuntimeContextDeviceName: String? = null
        public var description: String? = null
        public var healthStatus: ApplicationInstanceHealthStatus? = null
        public var name: String? = null
        public var runtimeContextStates: List<ReportedRuntimeContextState>? = null
        public var status: ApplicationInstanceStatus? = null
        public var statusDescription: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * The values are read once at build time; reassigning a builder var afterwards does not
         * change an instance already built.
         */
        @PublishedApi
        internal fun build(): ApplicationInstance = ApplicationInstance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ApplicationInstance = Builder().apply(block).build()
    }
}
