/*
 * Builds the HTTP request for CreatePackage as a POST to /packages, with a JSON body made from the
 * request's package name and tags. The serializer class sets the method and path, asks
 * serializeCreatePackageOperationBody for the body bytes, and wraps them as the request body. The
 * body function declares one descriptor per JSON key and writes only the fields the request
 * actually sets.
 */
package aws.sdk.kotlin.services.panorama.transform

import aws.sdk.kotlin.services.panorama.model.CreatePackageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreatePackageOperationSerializer : HttpSerialize<CreatePackageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePackageRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/packages"
            }
            val payload = serializeCreatePackageOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and adds the JSON type
                // only when none is present.
                headers.setMissing("Content-Type", "application/json")
            }
        }
}

internal fun serializeCreatePackageOperationBody(context: ExecutionContext, input: CreatePackageRequest): ByteArray {
    val serializer = JsonSerializer()

    val PACKAGENAME_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.String,
            JsonSerialName("PackageName")
        )

    val TAGS_DESCRIPTOR_DESCRIPTOR =
        SdkFieldDescriptor(
            SerialKind.Map,
            JsonSerialName("Tags")
        )

    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.Builder()
            .apply {
                field(PACKAGENAME_DESCRIPTOR)
                field(TAGS_DESCRIPTOR_DESCRIPTOR)
            }
            .build()

    // Null fields are left out of the object rather than written as JSON null. For example,
    // packageName "p" with null tags yields {"PackageName":"p"}.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.packageName?.also {
                field(PACKAGENAME_DESCRIPTOR, it)
            }

            input.tags?.also {
                mapField(TAGS_DESCRIPTOR_DESCRIPTOR) {
                    // Each entry is written in the map's iteration order, and an empty but
                    // non-null map still produces "Tags":{}.
                    for ((key, value) in it) {
                        entry(key, value)
                    }
                }
            }
        }
        .endStruct()

    // The bytes are taken only after endStruct, so the closing brace is included.
    return serializer.toByteArray()
}
