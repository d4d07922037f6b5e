package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A node input port.
 */
public class NodeInputPort private constructor(builder: Builder) {
    /**
     * The input port's description.
     */
    public val description: String? = builder.description
    /**
     * The input port's name.
     */
    public val name: String? = builder.name
    /**
     * The input port's type.
     */
    public val type: PortType? = builder.type

    public companion object {
        /**
         * No equals or hashCode override, so equal-looking ports are distinct unless they are the
         * same object.
         */
        public operator fun invoke(block: Builder.() -> Unit): NodeInputPort = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The input port's description.
         */
        public var description: String? = null
        /**
         * The input port's name.
         */
        public var name: String? = null
        /**
         * The input port's type.
         */
        public var type: PortType? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws because no member is required.
         */
        @PublishedApi
        internal fun build(): NodeInputPort = NodeInputPort(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
