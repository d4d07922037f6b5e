/*
 * Describes a node output port by description, name and port type, all optional and set through
 * the invoke builder block. There is no equals or hashCode override, so two ports with the same
 * fields compare unequal unless they are one object.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A node output port.
 */
public class NodeOutputPort private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val type: PortType? = builder.type

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var type: PortType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeOutputPort = NodeOutputPort(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NodeOutputPort = Builder().apply(block).build()
    }
}
