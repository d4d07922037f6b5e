package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A conflict exception error argument.
 */
public class ConflictExceptionErrorArgument private constructor(builder: Builder) {
    /**
     * The error argument's name.
     */
    public val name: String? = builder.name
    /**
     * The error argument's value.
     */
    public val value: String? = builder.value

    public companion object {
        /**
         * The Builder constructor is internal, so this is the public way to create an instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): ConflictExceptionErrorArgument = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The error argument's name.
         */
        public var name: String? = null
        /**
         * The error argument's value.
         */
        public var value: String? = null

        @PublishedApi
        internal constructor()

        /**
         * build() never throws: name and value may both be null. There is no equals override, so
         * instances compare by identity.
         */
        @PublishedApi
        internal fun build(): ConflictExceptionErrorArgument = ConflictExceptionErrorArgument(this)

        // No required members, so nothing needs a placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
