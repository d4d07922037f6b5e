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
        assertDoesNotThrow { TagResourceRequest { resourceArn = "arn:x"; tags = emptyMap() } }
        val request = assertThrows(IllegalArgumentException::class.java) { TagResourceRequest { resourceArn = "arn:x" } }
        assertTrue(request.message!!.contains("tags"), request.message)

        assertDoesNotThrow { StaticIpConnectionInfo { ipAddress = "a"; mask = "m"; dns = listOf(); defaultGateway = "g" } }
        val structure = assertThrows(IllegalArgumentException::class.java) {
            StaticIpConnectionInfo { ipAddress = "a"; dns = listOf(); defaultGateway = "g" }
        }
        assertTrue(structure.message!!.contains("mask"), structure.message)
    }

    @Test
    fun `readers fill missing required members with placeholders instead of throwing`() {
        val tags = deserializeJobResourceTagsDocument(JsonDeserializer("{}".encodeToByteArray()))
        assertEquals(JobResourceType.SdkUnknown("no value provided"), tags.resourceType)
        assertEquals(emptyMap<String, String>(), tags.tags)

        val state = deserializeReportedRuntimeContextStateDocument(JsonDeserializer("""{"RuntimeContextName":"ctx"}""".encodeToByteArray()))
        assertEquals(ReportedRuntimeContextState {
            desiredState = DesiredState.SdkUnknown("no value provided")
            deviceReportedStatus = DeviceReportedStatus.SdkUnknown("no value provided")
            deviceReportedTime = Instant.fromEpochSeconds(0); runtimeContextName = "ctx"
        }, state)

        val eth = deserializeEthernetPayloadDocument(JsonDeserializer("""{"StaticIpConnectionInfo":{}}""".encodeToByteArray()))
        val ip = eth.staticIpConnectionInfo!!
        assertEquals(listOf("no value provided", "", "", "", emptyList<String>()),
            listOf(eth.connectionType.value, ip.ipAddress, ip.mask, ip.defaultGateway, ip.dns))
    }

    @Test
    fun `enums keep the string they were read from`() {
        assertEquals("Brand-New_Value", DesiredState.fromValue("Brand-New_Value").value)
    }
}
