/*
 * Checks how operation deserializers turn a 400 response into exceptions. For every listed
 * deserializer and error code, fail sends a body and an optional X-Amzn-ErrorType header. The test
 * then checks the exception class, message and error metadata. This includes the fallback to
 * PanoramaException for codes an operation does not map and for bodies that are not JSON. A second
 * test checks that typed exceptions carry body members and the Retry-After header, and that the
 * code can also come from the body's __type or code key.
 */
package aws.sdk.kotlin.services.panorama

import aws.sdk.kotlin.services.panorama.model.*
import aws.sdk.kotlin.services.panorama.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ErrorsTest {
    /**
     * Maps each error code string to the exception class a mapping deserializer is expected to
     * throw.
     */
    private val typed = mapOf(
        "AccessDeniedException" to AccessDeniedException::class.java,
        "ConflictException" to ConflictException::class.java,
        "InternalServerException" to InternalServerException::class.java,
        "ResourceNotFoundException" to ResourceNotFoundException::class.java,
        "ValidationException" to ValidationException::class.java,
    )
    private val all = typed.keys
    /**
     * Code sets for operations that do not map ResourceNotFoundException, and for operations that
     * map neither AccessDeniedException nor ConflictException.
     */
    private val noNotFound = all - "ResourceNotFoundException"
    private val noAccessOrConflict = all - "AccessDeniedException" - "ConflictException"

    // Each operation deserializer with the error codes its thrower maps to typed exceptions.
    private val throwers: List<Pair<HttpDeserializer.NonStreaming<*>, Set<String>>> = listOf(
        DescribeNodeOperationDeserializer() to all,
        DescribePackageOperationDeserializer() to all,
        DescribePackageVersionOperationDeserializer() to all,
        ListApplicationInstanceDependenciesOperationDeserializer() to all,
        ProvisionDeviceOperationDeserializer() to all,
        DescribePackageImportJobOperationDeserializer() to noNotFound,
        ListDevicesOperationDeserializer() to noNotFound,
        ListNodeFromTemplateJobsOperationDeserializer() to noNotFound,
        ListTagsForResourceOperationDeserializer() to noAccessOrConflict,
        TagResourceOperationDeserializer() to noAccessOrConflict,
    )

    /**
     * Runs a deserializer against a 400 response. assertThrows passes for PanoramaException or any
     * subclass, and the response is returned so its status can be compared with the one kept in
     * the metadata.
     */
    private fun fail(
        d: HttpDeserializer.NonStreaming<*>, body: String, headers: Headers = Headers(),
    ): Pair<PanoramaException, HttpResponse> {
        val response = HttpResponse(HttpStatusCode(400), headers)
        val ex = assertThrows(PanoramaException::class.java) {
            d.deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), body.encodeToByteArray())
        }
        return ex to response
    }

    private fun header(code: String) = Headers().apply { set("X-Amzn-ErrorType", code) }

    @Test
    fun `each deserializer maps its codes, falls back to PanoramaException and wraps parse failures`() {
        // Every deserializer sees all five known codes plus SomethingNew, which no deserializer
        // maps.
        for ((d, mapped) in throwers) {
            val name = d::class.simpleName
            for (code in all + "SomethingNew") {
                // The message embeds the code, so a mix-up between cases shows up; the unknown
                // Other key checks that extra body members are skipped.
                val (ex, response) = fail(d, """{"Message":"m $code","Other":[1]}""", header(code))
                // For example, ResourceNotFoundException sent to ListDevicesOperationDeserializer
                // expects plain PanoramaException, still with the code and message in the
                // metadata.
                val expected = if (code in mapped) typed.getValue(code) else PanoramaException::class.java
                assertEquals(expected, ex.javaClass, "$name $code")
                assertEquals("m $code", ex.message, "$name $code")
                val attrs = ex.sdkErrorMetadata.attributes
                assertEquals(code, attrs[ServiceErrorMetadata.ErrorCode], "$name $code")
                assertEquals("m $code", attrs[ServiceErrorMetadata.ErrorMessage], "$name $code")
                assertEquals(response.status, (attrs[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status)
                if (code in mapped) {
                    // The error type is checked only for mapped codes: InternalServerException
                    // counts as a server error and the other four as client errors.
                    val type = if (code == "InternalServerException") ErrorType.Server else ErrorType.Client
                    assertEquals(type, attrs[ServiceErrorMetadata.ErrorType], "$name $code")
                }
            }

            // An HTML body cannot be parsed, so the expected result is a base PanoramaException
            // with a cause and the response attached but no error code.
            val (bad, _) = fail(d, "<html>oops</html>")
            assertEquals(PanoramaException::class.java, bad.javaClass, "$name")
            assertNotNull(bad.cause, "$name")
            assertNotNull(bad.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse], "$name")
            assertNull(bad.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], "$name")
        }
    }

    @Test
    fun `typed exceptions carry the members of the error body and headers`() {
        val d = DescribeNodeOperationDeserializer()
        // No header is given here, so the code comes from __type in the body; the null
        // ErrorArguments entry is dropped, and member order inside each entry does not matter.
        val (conflict, _) = fail(d, """{"__type":"ConflictException","Message":"busy","ErrorId":"e1",
            "ResourceId":"r1","ResourceType":"node","Unknown":{"a":1},
            "ErrorArguments":[{"Name":"n1","Value":"v1"},null,{"Value":"v2","Name":"n2"}]}""")
        conflict as ConflictException
        assertEquals("ConflictException", conflict.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(listOf("n1" to "v1", "n2" to "v2"), conflict.errorArguments!!.map { it.name to it.value })
        assertEquals(listOf("busy", "e1", "r1", "node"),
            listOf(conflict.message, conflict.errorId, conflict.resourceId, conflict.resourceType))

        // Retry-After 7 becomes retryAfterSeconds 7; without the header the value is 0, and a body
        // without Message gives an empty message.
        val retry = Headers().apply { set("X-Amzn-ErrorType", "InternalServerException"); set("Retry-After", "7") }
        val (server, _) = fail(d, """{"Message":"later"}""", retry)
        assertEquals(7, (server as InternalServerException).retryAfterSeconds)
        val (noRetry, _) = fail(d, "{}", header("InternalServerException"))
        assertEquals(0, (noRetry as InternalServerException).retryAfterSeconds)
        assertEquals("", noRetry.message)

        // With no header and no __type, the lowercase code key in the body selects
        // ResourceNotFoundException.
        val (missing, _) = fail(d, """{"code":"ResourceNotFoundException","Message":"gone","ResourceId":"n-1","ResourceType":"node"}""")
        missing as ResourceNotFoundException
        assertEquals(listOf("gone", "n-1", "node"), listOf(missing.message, missing.resourceId, missing.resourceType))
    }
}
