/*
 * Checks model behaviour apart from the wire format. Building a model without a required member
 * throws IllegalArgumentException naming that member, while the document readers fill missing
 * required members with placeholder values instead. Nested models compare and hash by value, and
 * enum fromValue keeps an unknown string as given.
 */
package aws.sdk.kotlin.services.panorama

import aws.sdk.kotlin.services.panorama.model.*
import aws.sdk.kotlin.services.panorama.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ModelsTest {
    @Test
    fun `building without a required member throws IllegalArgumentException`() {
        // An empty tag map counts as set; only leaving tags unset makes the builder throw.
        assertDoesNotThrow { TagResourceRequest { resourceArn = "arn:x"; tags = emptyMap() } }
        val request = assertThrows(IllegalArgumentException::class.java) { TagResourceRequest { resourceArn = "arn:x" } }
        // The message must name the missing member: tags here, and mask in the second case.
        assertTrue(request.message!!.contains("tags"), request.message)

        assertDoesNotThrow { StaticIpConnectionInfo { ipAddress = "a"; mask = "m"; dns = listOf(); defaultGateway = "g" } }
        val structure = assertThrows(IllegalArgumentException::class.java) {
            StaticIpConnectionInfo { ipAddress = "a"; dns = listOf(); defaultGateway = "g" }
        }
        assertTrue(structure.message!!.contains("mask"), structure.message)
    }

    @Test
    fun `readers fill missing required members with placeholders instead of throwing`() {
        // From {} the enum becomes SdkUnknown("no value provided") and the tag map becomes empty
        // rather than null.
        val tags = deserializeJobResourceTagsDocument(JsonDeserializer("{}".encodeToByteArray()))
        assertEquals(JobResourceType.SdkUnknown("no value provided"), tags.resourceType)
        assertEquals(emptyMap<String, String>(), tags.tags)

        val state = deserializeReportedRuntimeContextStateDocument(JsonDeserializer("""{"RuntimeContextName":"ctx"}""".encodeToByteArray()))
        assertEquals(ReportedRuntimeContextState {
            desiredState = DesiredState.SdkUnknown("no value provided")
            deviceReportedStatus = DeviceReportedStatus.SdkUnknown("no value provided")
            // The missing DeviceReportedTime is filled with epoch second 0.
            deviceReportedTime = Instant.fromEpochSeconds(0); runtimeContextName = "ctx"
        }, state)

        // The empty nested object is filled too: empty strings for the three string members and an
        // empty Dns list, while the missing ConnectionType gets the enum placeholder.
        val eth = deserializeEthernetPayloadDocument(JsonDeserializer("""{"StaticIpConnectionInfo":{}}""".encodeToByteArray()))
        val ip = eth.staticIpConnectionInfo!!
        assertEquals(listOf("no value provided", "", "", "", emptyList<String>()),
            listOf(eth.connectionType.value, ip.ipAddress, ip.mask, ip.defaultGateway, ip.dns))
    }

    @Test
    fun `models compare and hash their nested structures by value`() {
        fun read(json: String) = JsonDeserializer(json.encodeToByteArray())
        // A function rather than a value, so each call builds fresh nested objects and equality is
        // checked between distinct instances.
        fun device() = DescribeDeviceResponse {
            alternateSoftwares = listOf(AlternateSoftwareMetadata { version = "4.3.45" })
            latestDeviceJob { imageVersion = "4.3.55"; status = UpdateProgress.fromValue("COMPLETED") }
            // Part of this model comes from the readers, so equality also covers the objects they
            // build.
            networkingConfiguration = deserializeNetworkPayloadDocument(read(
                """{"Ethernet0":{"ConnectionType":"STATIC_IP","StaticIpConnectionInfo":{"IpAddress":"10.0.0.2",
                "Mask":"255.255.255.0","Dns":["10.0.0.1"],"DefaultGateway":"10.0.0.1"}},"Ntp":{"NtpServers":["pool.ntp"]}}"""))
            currentNetworkingStatus = deserializeNetworkStatusDocument(read("""{"NtpStatus":{"NtpServerName":"pool.ntp"}}"""))
        }
        assertEquals(device(), device())
        assertEquals(device().hashCode(), device().hashCode())
        // Changing one nested image version is enough to make the copy unequal.
        assertNotEquals(device(), device().copy { latestDeviceJob { imageVersion = "4.3.56" } })

        // Mixes lists, maps, enums and nested builder blocks so that value equality is exercised
        // for each kind.
        fun request() = CreatePackageImportJobRequest {
            clientToken = "token"; jobType = PackageImportJobType.fromValue("NODE_PACKAGE_VERSION")
            jobTags = listOf(JobResourceTags { resourceType = JobResourceType.fromValue("PACKAGE"); tags = mapOf("k" to "v") })
            inputConfig { packageVersionInputConfig = PackageVersionInputConfig { s3Location = S3Location { bucketName = "b"; objectKey = "k" } } }
            outputConfig { packageVersionOutputConfig = PackageVersionOutputConfig { packageName = "p"; packageVersion = "1.0" } }
        }
        assertEquals(request(), request())
        assertEquals(request().hashCode(), request().hashCode())
    }

    @Test
    fun `enums keep the string they were read from`() {
        // An unknown value such as Brand-New_Value is kept verbatim, including its case and
        // punctuation.
        assertEquals("Brand-New_Value", DesiredState.fromValue("Brand-New_Value").value)
    }
}
