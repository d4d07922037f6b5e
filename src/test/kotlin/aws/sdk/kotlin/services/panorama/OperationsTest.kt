/*
 * Checks operation serializers and deserializers one operation at a time. Where a serializer is
 * tested, the built request's method, path, query and body are compared. Each deserializer is fed
 * a literal JSON body in a 200 response, and the resulting fields, nested structures, timestamps
 * and enums are checked. The helpers share one context and one response and make query order
 * irrelevant.
 */
package aws.sdk.kotlin.services.panorama

import aws.sdk.kotlin.services.panorama.model.*
import aws.sdk.kotlin.services.panorama.serde.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class OperationsTest {
    private val ctx = ExecutionContext()
    /**
     * One 200 response reused by every deserializer call; the body is passed separately as bytes.
     */
    private val ok = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(200)))
    private fun String.b() = encodeToByteArray()
    /**
     * Splits the encoded query into a set so parameter order does not matter, e.g. "?A=1&B=2"
     * gives {"A=1", "B=2"}.
     */
    private fun query(r: HttpRequestBuilder) = r.url.parameters.encoded.removePrefix("?").split('&').toSet()
    /**
     * Builds an Instant from epoch seconds plus nanoseconds, so t(12, 500_000_000) is 12.5
     * seconds.
     */
    private fun t(s: Long, ns: Int = 0) = Instant.fromEpochSeconds(s, ns)

    @Test
    fun describeNode() {
        // The slash in node/1 is percent-encoded as %2F inside the path label, and ownerAccount
        // becomes the OwnerAccount query parameter.
        val r = DescribeNodeOperationSerializer().serialize(ctx, DescribeNodeRequest { nodeId = "node/1"; ownerAccount = "123" })
        assertEquals(HttpMethod.GET, r.method)
        assertEquals("/nodes/node%2F1?OwnerAccount=123", r.url.toString())
        // Without ownerAccount the URL has no query string at all.
        assertEquals("/nodes/n", DescribeNodeOperationSerializer().serialize(ctx, DescribeNodeRequest { nodeId = "n" }).url.toString())

        // LastUpdatedTime 1700000001.25 is expected as 1700000001 seconds plus 250_000_000
        // nanoseconds.
        val res = DescribeNodeOperationDeserializer().deserialize(ctx, ok, """{"NodeId":"n","Name":"cam","Category":"MEDIA_SOURCE",
            "CreatedTime":1700000000,"LastUpdatedTime":1700000001.25,"PackageVersion":"1.0","PatchVersion":"p1",
            "NodeInterface":{"Inputs":[{"Name":"in","Type":"IMAGE","Description":"d"}],"Outputs":[{"Name":"out","Type":"STRING"}]}}""".b())
        assertEquals(NodeCategory.fromValue("MEDIA_SOURCE"), res.category)
        assertEquals(listOf("n", "cam", "1.0", "p1"), listOf(res.nodeId, res.name, res.packageVersion, res.patchVersion))
        assertEquals(t(1700000000), res.createdTime)
        assertEquals(t(1700000001, 250_000_000), res.lastUpdatedTime)
        // single() also asserts that exactly one input and one output were read.
        val inp = res.nodeInterface!!.inputs!!.single()
        assertEquals(listOf("in", "IMAGE", "d"), listOf(inp.name, inp.type?.value, inp.description))
        val out = res.nodeInterface!!.outputs!!.single()
        assertEquals(listOf("out", "STRING"), listOf(out.name, out.type?.value))
    }

    @Test
    fun describePackage() {
        // Only the deserializer is tested here; StorageLocation is a nested object with five
        // string members.
        val res = DescribePackageOperationDeserializer().deserialize(ctx, ok, """{"PackageId":"pk","PackageName":"name","Arn":"arn",
            "CreatedTime":5,"Tags":{"k":"v"},"StorageLocation":{"Bucket":"b","RepoPrefixLocation":"r",
            "GeneratedPrefixLocation":"g","BinaryPrefixLocation":"bin","ManifestPrefixLocation":"m"}}""".b())
        assertEquals(listOf("pk", "name", "arn"), listOf(res.packageId, res.packageName, res.arn))
        assertEquals(t(5), res.createdTime)
        assertEquals(mapOf("k" to "v"), res.tags)
        val s = res.storageLocation!!
        assertEquals(listOf("b", "r", "g", "bin", "m"),
            listOf(s.bucket, s.repoPrefixLocation, s.generatedPrefixLocation, s.binaryPrefixLocation, s.manifestPrefixLocation))
    }

    @Test
    fun describePackageImportJob() {
        val r = DescribePackageImportJobOperationSerializer().serialize(ctx, DescribePackageImportJobRequest { jobId = "job-1" })
        // The job id goes straight into the path, with no query parameters.
        assertEquals(HttpMethod.GET, r.method)
        assertEquals("/packages/import-jobs/job-1", r.url.toString())

        // JobTags holds nulls around one real entry, and the expectations show that only that
        // entry is kept.
        val res = DescribePackageImportJobOperationDeserializer().deserialize(ctx, ok, """{"JobId":"job-1","JobType":"NODE_PACKAGE_VERSION",
            "Status":"SUCCEEDED","CreatedTime":7,
            "InputConfig":{"PackageVersionInputConfig":{"S3Location":{"BucketName":"in-b","ObjectKey":"in-k"}}},
            "OutputConfig":{"PackageVersionOutputConfig":{"MarkLatest":true,"PackageName":"pn","PackageVersion":"1.0"}},
            "Output":{"PackageId":"pk","PackageVersion":"1.0","PatchVersion":"p","OutputS3Location":{"BucketName":"ob","ObjectKey":"ok"}},
            "JobTags":[null,{"ResourceType":"PACKAGE","Tags":{"a":"1"}},null]}""".b())
        assertEquals(listOf("NODE_PACKAGE_VERSION", "SUCCEEDED"), listOf(res.jobType?.value, res.status?.value))
        assertEquals(t(7), res.createdTime)
        val s3 = res.inputConfig!!.packageVersionInputConfig!!.s3Location!!
        assertEquals(listOf("in-b", "in-k"), listOf(s3.bucketName, s3.objectKey))
        val oc = res.outputConfig!!.packageVersionOutputConfig!!
        assertEquals(listOf(true, "pn", "1.0"), listOf(oc.markLatest, oc.packageName, oc.packageVersion))
        val o = res.output!!
        assertEquals(listOf("pk", "1.0", "p", "ob", "ok"),
            listOf(o.packageId, o.packageVersion, o.patchVersion, o.outputS3Location?.bucketName, o.outputS3Location?.objectKey))
        val tag = res.jobTags!!.single()
        assertEquals(JobResourceType.fromValue("PACKAGE"), tag.resourceType)
        assertEquals(mapOf("a" to "1"), tag.tags)
    }

    @Test
    fun describePackageVersion() {
        val r = DescribePackageVersionOperationSerializer().serialize(ctx, DescribePackageVersionRequest {
            packageId = "pk"; packageVersion = "1.0"; ownerAccount = "123"; patchVersion = "abc" })
        assertEquals(HttpMethod.GET, r.method)
        // Path and query are checked separately because query parameter order is not fixed.
        assertEquals("/packages/metadata/pk/versions/1.0", r.url.path.encoded)
        assertEquals(setOf("OwnerAccount=123", "PatchVersion=abc"), query(r))

        val res = DescribePackageVersionOperationDeserializer().deserialize(ctx, ok, """{"IsLatestPatch":true,"Status":"REGISTER_COMPLETED",
            "RegisteredTime":1600000000,"PackageId":"pk","PatchVersion":"abc","StatusDescription":"done"}""".b())
        // IsLatestPatch is read as a JSON boolean and Status as the PackageVersionStatus enum.
        assertEquals(true, res.isLatestPatch)
        assertEquals(PackageVersionStatus.fromValue("REGISTER_COMPLETED"), res.status)
        assertEquals(t(1600000000), res.registeredTime)
        assertEquals(listOf("pk", "abc", "done"), listOf(res.packageId, res.patchVersion, res.statusDescription))
    }

    @Test
    fun listApplicationInstanceDependencies() {
        // No serializer check here; both package objects are read in array order.
        val res = ListApplicationInstanceDependenciesOperationDeserializer().deserialize(ctx, ok, """{"NextToken":"nt",
            "PackageObjects":[{"Name":"a","PackageVersion":"1.0","PatchVersion":"p"},{"Name":"b","PackageVersion":"2.0","PatchVersion":"q"}]}""".b())
        assertEquals("nt", res.nextToken)
        assertEquals(listOf("a 1.0 p", "b 2.0 q"), res.packageObjects!!.map { "${it.name} ${it.packageVersion} ${it.patchVersion}" })
    }

    @Test
    fun listDevices() {
        // All six optional filters go into the query; maxResults 25 becomes MaxResults=25, and
        // enums are written as their strings.
        val r = ListDevicesOperationSerializer().serialize(ctx, ListDevicesRequest {
            deviceAggregatedStatusFilter = DeviceAggregatedStatus.fromValue("ONLINE"); maxResults = 25; nameFilter = "cam"
            nextToken = "tok"; sortBy = SortBy.fromValue("NAME"); sortOrder = SortOrder.fromValue("DESCENDING") })
        assertEquals(HttpMethod.GET, r.method)
        assertEquals("/devices", r.url.path.encoded)
        assertEquals(setOf("DeviceAggregatedStatusFilter=ONLINE", "MaxResults=25", "NameFilter=cam", "NextToken=tok",
            "SortBy=NAME", "SortOrder=DESCENDING"), query(r))

        // LeaseExpirationTime 12.5 is expected as 12 seconds plus half a second in nanoseconds.
        val res = ListDevicesOperationDeserializer().deserialize(ctx, ok, """{"NextToken":"n2","Devices":[{"DeviceId":"d1","Name":"cam",
            "Brand":"AWS_PANORAMA","Type":"PANORAMA_APPLIANCE","ProvisioningStatus":"SUCCEEDED","DeviceAggregatedStatus":"ONLINE",
            "CreatedTime":10,"LastUpdatedTime":11,"LeaseExpirationTime":12.5,"CurrentSoftware":"4.3","Tags":{"k":"v"},
            "LatestDeviceJob":{"ImageVersion":"4.3.1","JobType":"OTA","Status":"COMPLETED"}}]}""".b())
        assertEquals("n2", res.nextToken)
        val d = res.devices!!.single()
        assertEquals(listOf("d1", "cam", "4.3"), listOf(d.deviceId, d.name, d.currentSoftware))
        assertEquals(listOf("AWS_PANORAMA", "PANORAMA_APPLIANCE", "SUCCEEDED", "ONLINE"),
            listOf(d.brand?.value, d.type?.value, d.provisioningStatus?.value, d.deviceAggregatedStatus?.value))
        assertEquals(listOf(t(10), t(11), t(12, 500_000_000)), listOf(d.createdTime, d.lastUpdatedTime, d.leaseExpirationTime))
        assertEquals(mapOf("k" to "v"), d.tags)
        val j = d.latestDeviceJob!!
        assertEquals(listOf("4.3.1", "OTA", "COMPLETED"), listOf(j.imageVersion, j.jobType?.value, j.status?.value))
    }

    @Test
    fun listNodeFromTemplateJobs() {
        // The job list comes before NextToken in this body, and key order does not affect the
        // result.
        val res = ListNodeFromTemplateJobsOperationDeserializer().deserialize(ctx, ok, """{"NodeFromTemplateJobs":[{"JobId":"j1",
            "NodeName":"node","Status":"FAILED","StatusMessage":"bad","TemplateType":"RTSP_CAMERA_STREAM","CreatedTime":3}],"NextToken":"nt"}""".b())
        assertEquals("nt", res.nextToken)
        val j = res.nodeFromTemplateJobs!!.single()
        assertEquals(listOf("j1", "node", "FAILED", "bad", "RTSP_CAMERA_STREAM"),
            listOf(j.jobId, j.nodeName, j.status?.value, j.statusMessage, j.templateType?.value))
        assertEquals(t(3), j.createdTime)
    }

    @Test
    fun listTagsForResource() {
        val r = ListTagsForResourceOperationSerializer().serialize(ctx, ListTagsForResourceRequest {
            resourceArn = "arn:aws:panorama:us-east-1:123:device/d-1" })
        assertEquals(HttpMethod.GET, r.method)
        // In the ARN path label the colons stay as they are, while the slash becomes %2F.
        assertEquals("/tags/arn:aws:panorama:us-east-1:123:device%2Fd-1", r.url.toString())

        // The null tag value under gone is dropped, leaving two entries.
        val res = ListTagsForResourceOperationDeserializer().deserialize(ctx, ok, """{"Tags":{"a":"1","gone":null,"b":"2"}}""".b())
        assertEquals(mapOf("a" to "1", "b" to "2"), res.tags)
    }

    @Test
    fun provisionDevice() {
        // ProvisioningStatus is read into the DeviceStatus enum and compared against a value built
        // from the same string.
        val res = ProvisionDeviceOperationDeserializer().deserialize(ctx, ok,
            """{"DeviceId":"d1","Arn":"arn:d1","ProvisioningStatus":"AWAITING_PROVISIONING"}""".b())
        assertEquals(listOf("d1", "arn:d1"), listOf(res.deviceId, res.arn))
        assertEquals(DeviceStatus.fromValue("AWAITING_PROVISIONING"), res.provisioningStatus)
    }

    @Test
    fun tagResource() {
        val r = TagResourceOperationSerializer().serialize(ctx, TagResourceRequest {
            // The team value contains double quotes, which the expected body shows escaped as \".
            resourceArn = "arn:aws:panorama:us-east-1:123:package/p-1"; tags = mapOf("env" to "prod", "team" to "a \"b\"") })
        assertEquals(HttpMethod.POST, r.method)
        assertEquals("/tags/arn:aws:panorama:us-east-1:123:package%2Fp-1", r.url.toString())
        // The body is read as a byte array and must be exactly the Tags object; the request also
        // declares application/json as its content type.
        assertEquals("""{"Tags":{"env":"prod","team":"a \"b\""}}""", (r.body as HttpBody.Bytes).bytes.decodeToString())
        assertEquals("application/json", r.headers["Content-Type"])

        // An empty JSON object is a complete success body for this operation and gives a non-null
        // response.
        assertNotNull(TagResourceOperationDeserializer().deserialize(ctx, ok, "{}".b()))
    }
}
