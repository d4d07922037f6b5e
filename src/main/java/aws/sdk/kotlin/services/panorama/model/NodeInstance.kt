/*
 * Describes one node in an application instance: its status, node and instance IDs, name, and
 * package name, version and patch version, all nullable. The class overrides neither equals nor
 * hashCode, so two instances with identical fields are still unequal unless they are the same
 * object.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A node in an application instance.
 */
public class NodeInstance private constructor(builder: Builder) {
    public val currentStatus: NodeInstanceStatus? = builder.currentStatus
    public val nodeId: String? = builder.nodeId
    public val nodeInstanceId: String? = builder.nodeInstanceId
    public val nodeName: String? = builder.nodeName
    public val packageName: String? = builder.packageName
    public val packagePatchVersion: String? = builder.packagePatchVersion
    public val packageVersion: String? = builder.packageVersion

    @SdkDsl
    public class Builder {
        public var currentStatus: NodeInstanceStatus? = null
        public var nodeId: String? = null
        public var nodeInstanceId: String? = null
        public var nodeName: String? = null
        public var packageName: String? = null
        public var packagePatchVersion: String? = null
        public var packageVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeInstance = NodeInstance(this)

        /**
         * No member is required, so there is nothing to fill in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NodeInstance = Builder().apply(block).build()
    }
}
