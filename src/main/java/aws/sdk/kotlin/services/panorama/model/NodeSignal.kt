/*
 * Pairs a node instance ID with a signal for it; both members are required.
 */
package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A signal to a node instance.
 */
public class NodeSignal private constructor(builder: Builder) {
    /**
     * Constructing with either member unset throws IllegalArgumentException from requireNotNull,
     * so build fails unless the block sets both or correctErrors ran first.
     */
    public val nodeInstanceId: String = requireNotNull(builder.nodeInstanceId) { "A non-null value must be provided for nodeInstanceId" }
    public val signal: Signal = requireNotNull(builder.signal) { "A non-null value must be provided for signal" }

    @SdkDsl
    public class Builder {
        public var nodeInstanceId: String? = null
        public var signal: Signal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeSignal = NodeSignal(this)

        /**
         * Fills each unset required member with a placeholder so the requireNotNull checks in the
         * constructor pass.
         */
        internal fun correctErrors(): Builder {
            if (nodeInstanceId == null) nodeInstanceId = ""
            if (signal == null) signal = Signal.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NodeSignal = Builder().apply(block).build()
    }
}
