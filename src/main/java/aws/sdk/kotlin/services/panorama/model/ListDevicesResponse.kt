package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every member is optional: a member the response body lacks stays null.
 */
public class ListDevicesResponse private constructor(builder: Builder) {
    /**
     * A list of devices.
     */
    public val devices: List<Device>? = builder.devices

    /**
     * A pagination token that's included if more results are available.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Members the block leaves unset stay null, and build() cannot throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDevicesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A null list means the member was absent, which is distinct from an empty list.
         */
        public var devices: List<Device>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDevicesResponse = ListDevicesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
