/*
 * Exercises the generated Panorama request serializers and response deserializers through the
 * runtime stubs. Two tests build requests and compare the encoded path and query that the URL
 * builder prints. The other two feed JSON bodies to a deserializer together with a fixed success
 * call and check the model it builds. All tests share one context and one call.
 */
package aws.sdk.kotlin.services.panorama

import aws.sdk.kotlin.services.panorama.model.*
import aws.sdk.kotlin.services.panorama.serde.*
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class RulesTest {
    private val ctx = ExecutionContext()
    /**
     * A 200 call with an empty body. The deserializers take their JSON as the separate payload
     * argument, not from this response.
     */
    private val ok = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(200)))

    @Test
    fun labelWithSlashStaysOneSegmentWhileLiteralPathKeepsSlashes() {
        val r = DescribePackageVersionOperationSerializer().serialize(ctx, DescribePackageVersionRequest {
            packageId = "pkg/a b"; packageVersion = "1.0/x" })
        // Label values are percent-encoded including '/', so "pkg/a b" stays one segment as
        // pkg%2Fa%20b, while the slashes of the literal path remain separators.
        assertEquals("/packages/metadata/pkg%2Fa%20b/versions/1.0%2Fx", r.url.toString())
    }

    @Test
    fun optionalQueryParametersOnlyWhenSet() {
        val s = ListDevicesOperationSerializer()
        // With no member set, no '?' appears, because QueryParameters prints nothing for an empty
        // list.
        assertEquals("/devices", s.serialize(ctx, ListDevicesRequest {}).url.toString())
        // The space, '&' and '=' in the value are encoded, so they cannot split or end the
        // parameter.
        assertEquals("/devices?NameFilter=a%20b%26c%3Dd", s.serialize(ctx, ListDevicesRequest { nameFilter = "a b&c=d" }).url.toString())
        assertEquals("/devices?MaxResults=5", s.serialize(ctx, ListDevicesRequest { maxResults = 5 }).url.toString())
    }

    @Test
    fun unknownKeysSkippedAndAnyKeyOrder() {
        // The unknown keys hold nested objects and arrays that reuse real member names, and the
        // known keys come in an order unlike the model's. The expected values show that unknown
        // values are skipped whole rather than searched at any depth.
        val res = ListApplicationInstanceDependenciesOperationDeserializer().deserialize(ctx, ok, """{
            "Extra":{"PackageObjects":[{"Name":"wrong"}],"n":{"NextToken":"wrong"}},
            "PackageObjects":[{"PatchVersion":"p","Junk":[[1,{"Name":"wrong"}],{}],"PackageVersion":"1.0","More":{"a":[]},"Name":"a"}],
            "List":[{"NextToken":"wrong"},[null,true]],"Num":1.5,"Nul":null,"NextToken":"nt","Tail":"x"}""".encodeToByteArray())
        assertEquals("nt", res.nextToken)
        val o = res.packageObjects!!.single()
        assertEquals(listOf("a", "1.0", "p"), listOf(o.name, o.packageVersion, o.patchVersion))
    }

    @Test
    fun nullListElementsAndMapValuesDropped() {
        val res = ListDevicesOperationDeserializer().deserialize(ctx, ok, """{"Devices":[null,{"DeviceId":"d1",
            "Tags":{"a":"1","b":null,"c":"3"}},null,{"DeviceId":"d2","Tags":{"x":null}}]}""".encodeToByteArray())
        // Both null elements are dropped rather than kept as nulls, so only two devices remain.
        assertEquals(listOf("d1", "d2"), res.devices!!.map { it.deviceId })
        assertEquals(mapOf("a" to "1", "c" to "3"), res.devices!![0].tags)
        // A map whose only value is null gives an empty map, not null.
        assertEquals(emptyMap<String, String>(), res.devices!![1].tags)
    }
}
