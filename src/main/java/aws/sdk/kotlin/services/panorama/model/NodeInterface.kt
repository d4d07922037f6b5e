/*
 * Lists a node's input and output ports, each list optional. Without equals or hashCode overrides,
 * comparison is by reference, and each list is held as the same reference the builder had.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A node's input and output ports.
 */
public class NodeInterface private constructor(builder: Builder) {
    public val inputs: List<NodeInputPort>? = builder.inputs
    public val outputs: List<NodeOutputPort>? = builder.outputs

    @SdkDsl
    public class Builder {
        public var inputs: List<NodeInputPort>? = null
        public var outputs: List<NodeOutputPort>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeInterface = NodeInterface(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NodeInterface = Builder().apply(block).build()
    }
}
