/*
 * Builds the GET request for ListDevices against the fixed path /devices, copying each set filter,
 * paging and sorting field of the ListDevicesRequest into the query string.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.ListDevicesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListDevicesOperationSerializer : HttpSerializer.NonStreaming<ListDevicesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDevicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
builder.url {
            path.encoded = "/devices"
            // Values are added in decoded form, with PercentEncoding.smithyLabel passed as the
            // encoding applied to them.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // Enum-typed fields such as this filter and the two sort fields are sent as their
                // value string.
                if (input.deviceAggregatedStatusFilter != null) add("DeviceAggregatedStatusFilter", input.deviceAggregatedStatusFilter.value)
// MaxResults, like every other parameter, is omitted when null.
if (input.maxResults != null) add("MaxResults", input.maxResults.toString())
                if (input.nameFilter != null) add("NameFilter", input.nameFilter)
                if (input.nextToken != null) add("NextToken", input.nextToken)
                if (input.sortBy != null) add("SortBy", input.sortBy.value)
                if (input.sortOrder != null) add("SortOrder", input.sortOrder.value)
            }
        }
        // The builder is returned with no body; only the method, path and query are set.
        return builder
    }
}
