package aws.sdk.kotlin.services.panorama.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All members are optional; a member left unset is not sent.
 */
public class ListDevicesRequest private constructor(builder: Builder) {
    /**
     * A filter on the devices' aggregated status.
     */
    public val deviceAggregatedStatusFilter: DeviceAggregatedStatus? = builder.deviceAggregatedStatusFilter

    /**
     * The maximum number of devices to return in one page of results.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * A filter on the devices' names.
     */
    public val nameFilter: String? = builder.nameFilter

    /**
     * The token for the next page of results, from the previous response.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * What the devices are sorted by.
     */
    public val sortBy: SortBy? = builder.sortBy

    /**
     * The order of the sorted devices.
     */
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        /**
         * Nothing is checked when building, so a zero or negative maxResults, or any filter
         * string, is kept exactly as the block set it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDevicesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deviceAggregatedStatusFilter: DeviceAggregatedStatus? = null
        /**
         * Null here means the member is omitted from the request.
         */
        public var maxResults: Int? = null
        public var nameFilter: String? = null
        public var nextToken: String? = null
        public var sortBy: SortBy? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDevicesRequest = ListDevicesRequest(this)

        /**
         * Returns the builder unchanged because no member is required, so build() never throws.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
