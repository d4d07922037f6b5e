/*
 * Checks the service's document readers and writers against literal JSON. read wraps a string in a
 * JsonDeserializer and passes it to a reader function. write runs a writer on a fresh
 * JsonSerializer and decodes the bytes, so each test can compare whole objects or exact output
 * strings. The cases cover unknown keys, null map values and list elements, fractional timestamps,
 * round trips of nested network payloads, omitted members and union handling.
 */
package aws.sdk.kotlin.services.panorama

import aws.sdk.kotlin.services.panorama.model.*
import aws.sdk.kotlin.services.panorama.serde.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class DocumentsTest {
    /**
     * Each call builds a new deserializer from the UTF-8 bytes of the text, so no parse state
     * carries over between reads.
     */
    private fun <T> read(json: String, reader: (Deserializer) -> T): T = reader(JsonDeserializer(json.encodeToByteArray()))

    /**
     * The tests compare this output as exact strings, so key order and the absence of whitespace
     * are part of what is checked.
     */
    private fun <T> write(value: T, writer: (Serializer, T) -> Unit): String =
        JsonSerializer().also { writer(it, value) }.toByteArray().decodeToString()

    @Test
    fun `readers of application instances, jobs, nodes, packages and network status`() {
        // The input carries an unknown Extra key with nested content, a null tag value and a null
        // list element; the expectations below show all three are dropped or skipped.
        val app = read("""{"Tags":{"k":"v","z":null},"ApplicationInstanceId":"ai-1","Arn":"arn:ai","CreatedTime":1700000000.5,
            "DefaultRuntimeContextDevice":"d-1","DefaultRuntimeContextDeviceName":"cam","Description":"desc","Extra":{"x":[1]},
            "HealthStatus":"RUNNING","Name":"app","Status":"DEPLOYMENT_SUCCEEDED","StatusDescription":"ok",
            "RuntimeContextStates":[{"DesiredState":"RUNNING","DeviceReportedStatus":"STOPPED","DeviceReportedTime":1700000001,
            "RuntimeContextName":"ctx"},null]}""", ::deserializeApplicationInstanceDocument)
        // CreatedTime 1700000000.5 is read as epoch seconds with a fraction, so the 0.5 becomes
        // 500_000_000 nanoseconds; enum members are compared through their value strings.
        assertEquals(listOf("ai-1", "arn:ai", Instant.fromEpochSeconds(1700000000, 500_000_000), "d-1", "cam", "desc", "RUNNING", "app",
            "DEPLOYMENT_SUCCEEDED", "ok", mapOf("k" to "v")),
            listOf(app.applicationInstanceId, app.arn, app.createdTime, app.defaultRuntimeContextDevice, app.defaultRuntimeContextDeviceName,
                app.description, app.healthStatus?.value, app.name, app.status?.value, app.statusDescription, app.tags))
        val state = ReportedRuntimeContextState {
            desiredState = DesiredState.fromValue("RUNNING"); deviceReportedStatus = DeviceReportedStatus.fromValue("STOPPED")
            deviceReportedTime = Instant.fromEpochSeconds(1700000001); runtimeContextName = "ctx"
        }
        // Only one state is expected although the JSON array held two entries, because the null
        // entry is dropped; states are compared by value.
        assertEquals(listOf(state), app.runtimeContextStates)

        // Keys arrive in a different order from the expected list, which works because readers
        // match members by name.
        val dj = read("""{"JobType":"OTA","JobId":"j-1","DeviceName":"cam","DeviceId":"d-1","CreatedTime":1700000003}""", ::deserializeDeviceJobDocument)
        assertEquals(listOf(Instant.fromEpochSeconds(1700000003), "d-1", "cam", "j-1", "OTA"),
            listOf(dj.createdTime, dj.deviceId, dj.deviceName, dj.jobId, dj.jobType?.value))

        // The unknown numeric Other member is skipped without affecting the two known fields.
        val job = read("""{"JobId":"j-2","Other":1,"DeviceId":"d-2"}""", ::deserializeJobDocument)
        assertEquals(listOf("d-2", "j-2"), listOf(job.deviceId, job.jobId))

        val node = read("""{"CurrentStatus":"RUNNING","NodeId":"n","NodeInstanceId":"ni","NodeName":"nn","PackageName":"pkg",
            "PackagePatchVersion":"abc","PackageVersion":"1.0"}""", ::deserializeNodeInstanceDocument)
        assertEquals(listOf("RUNNING", "n", "ni", "nn", "pkg", "abc", "1.0"), listOf(node.currentStatus?.value, node.nodeId,
            node.nodeInstanceId, node.nodeName, node.packageName, node.packagePatchVersion, node.packageVersion))

        val imp = read("""{"CreatedTime":10,"JobId":"ij","JobType":"NODE_PACKAGE_VERSION","LastUpdatedTime":20,"Status":"SUCCEEDED",
            "StatusMessage":"done"}""", ::deserializePackageImportJobDocument)
        assertEquals(listOf(Instant.fromEpochSeconds(10), "ij", "NODE_PACKAGE_VERSION", Instant.fromEpochSeconds(20), "SUCCEEDED", "done"),
            listOf(imp.createdTime, imp.jobId, imp.jobType?.value, imp.lastUpdatedTime, imp.status?.value, imp.statusMessage))

        // The null value under b is dropped, leaving a one-entry tag map.
        val item = read("""{"Arn":"arn:p","CreatedTime":30,"PackageId":"p-1","PackageName":"pkg","Tags":{"a":"1","b":null}}""",
            ::deserializePackageListItemDocument)
        assertEquals(listOf("arn:p", Instant.fromEpochSeconds(30), "p-1", "pkg", mapOf("a" to "1")),
            listOf(item.arn, item.createdTime, item.packageId, item.packageName, item.tags))

        val net = read("""{"Ethernet0Status":{"ConnectionStatus":"CONNECTED","HwAddress":"aa:bb","IpAddress":"10.0.0.2"},
            "Ethernet1Status":{"ConnectionStatus":"NOT_CONNECTED"},"LastUpdatedTime":40,
            "NtpStatus":{"ConnectionStatus":"CONNECTED","IpAddress":"1.2.3.4","NtpServerName":"pool"}}""", ::deserializeNetworkStatusDocument)
        // The double-bang makes the test fail with an exception if either nested status object was
        // not read.
        val e0 = net.ethernet0Status!!
        val ntp = net.ntpStatus!!
        assertEquals(listOf("CONNECTED", "aa:bb", "10.0.0.2", "NOT_CONNECTED", Instant.fromEpochSeconds(40), "CONNECTED", "1.2.3.4", "pool"),
            listOf(e0.connectionStatus?.value, e0.hwAddress, e0.ipAddress, net.ethernet1Status?.connectionStatus?.value,
                net.lastUpdatedTime, ntp.connectionStatus?.value, ntp.ipAddress, ntp.ntpServerName))
    }

    @Test
    fun `network payload is written and read back`() {
        // Builds a payload with a static IP interface, a DHCP interface with no static settings,
        // and one NTP server.
        val payload = NetworkPayload {
            ethernet0 = EthernetPayload {
                connectionType = ConnectionType.fromValue("STATIC_IP")
                staticIpConnectionInfo = StaticIpConnectionInfo {
                    ipAddress = "10.0.0.2"; mask = "255.255.255.0"; dns = listOf("8.8.8.8", "1.1.1.1"); defaultGateway = "10.0.0.1"
                }
            }
            ethernet1 = EthernetPayload { connectionType = ConnectionType.fromValue("DHCP") }
            ntp = NtpPayload { ntpServers = listOf("pool.ntp.org") }
        }
        val json = write(payload, ::serializeNetworkPayloadDocument)
        // Within StaticIpConnectionInfo the writer emits IpAddress, Mask, Dns, DefaultGateway.
        // That differs from the reader's descriptor order, and reading back still works because
        // keys are matched by name.
        assertEquals("""{"Ethernet0":{"ConnectionType":"STATIC_IP","StaticIpConnectionInfo":{"IpAddress":"10.0.0.2",""" +
            """"Mask":"255.255.255.0","Dns":["8.8.8.8","1.1.1.1"],"DefaultGateway":"10.0.0.1"}},"Ethernet1":{"ConnectionType":"DHCP"},""" +
            """"Ntp":{"NtpServers":["pool.ntp.org"]}}""", json)

        val back = read(json, ::deserializeNetworkPayloadDocument)
        val ip = back.ethernet0!!.staticIpConnectionInfo!!
        // Ethernet1 was written without StaticIpConnectionInfo, so it reads back as null;
        // connectionType is accessed without a safe call, so it is expected to be present.
        assertEquals(listOf("STATIC_IP", "10.0.0.2", "255.255.255.0", listOf("8.8.8.8", "1.1.1.1"), "10.0.0.1", "DHCP", null, listOf("pool.ntp.org")),
            listOf(back.ethernet0!!.connectionType.value, ip.ipAddress, ip.mask, ip.dns, ip.defaultGateway,
                back.ethernet1!!.connectionType.value, back.ethernet1!!.staticIpConnectionInfo, back.ntp!!.ntpServers))
        // A payload with every member unset writes just {}, since null members are left out.
        assertEquals("{}", write(NetworkPayload {}, ::serializeNetworkPayloadDocument))
    }

    @Test
    fun `writers of job configs, node signals, job tags and package configs`() {
        // allowMajorVersionUpdate = true is written as a JSON boolean after ImageVersion.
        val ota = DeviceJobConfig { otaJobConfig = OtaJobConfig { imageVersion = "4.3"; allowMajorVersionUpdate = true } }
        assertEquals("""{"OTAJobConfig":{"ImageVersion":"4.3","AllowMajorVersionUpdate":true}}""", write(ota, ::serializeDeviceJobConfigDocument))
        val noFlag = DeviceJobConfig { otaJobConfig = OtaJobConfig { allowMajorVersionUpdate = false } }
        // With allowMajorVersionUpdate false and no image version, the expected output is an empty
        // OTAJobConfig object, so false is not written.
        assertEquals("""{"OTAJobConfig":{}}""", write(noFlag, ::serializeDeviceJobConfigDocument))

        val signal = NodeSignal { nodeInstanceId = "ni-1"; signal = Signal.fromValue("PAUSE") }
        // Enum members are written as their string value, here PAUSE.
        assertEquals("""{"NodeInstanceId":"ni-1","Signal":"PAUSE"}""", write(signal, ::serializeNodeSignalDocument))

        // mapOf keeps insertion order, which the exact string comparison relies on to put a before
        // b.
        val tags = JobResourceTags { resourceType = JobResourceType.fromValue("PACKAGE"); tags = mapOf("a" to "1", "b" to "2") }
        assertEquals("""{"ResourceType":"PACKAGE","Tags":{"a":"1","b":"2"}}""", write(tags, ::serializeJobResourceTagsDocument))

        val input = PackageImportJobInputConfig {
            packageVersionInputConfig = PackageVersionInputConfig { s3Location = S3Location { bucketName = "b"; objectKey = "k/m.json" } }
        }
        // The nested S3Location appears two levels down, with its members in BucketName, ObjectKey
        // order and the slash in the key left unescaped.
        assertEquals("""{"PackageVersionInputConfig":{"S3Location":{"BucketName":"b","ObjectKey":"k/m.json"}}}""",
            write(input, ::serializePackageImportJobInputConfigDocument))
        val output = PackageImportJobOutputConfig {
            packageVersionOutputConfig = PackageVersionOutputConfig { packageName = "pkg"; packageVersion = "1.0"; markLatest = true }
        }
        assertEquals("""{"PackageVersionOutputConfig":{"PackageName":"pkg","PackageVersion":"1.0","MarkLatest":true}}""",
            write(output, ::serializePackageImportJobOutputConfigDocument))
    }

    @Test
    fun `manifest unions read known and unknown members and refuse empty or unknown values`() {
        // The __type key is ignored, and the PayloadData member keeps its text "{}" as a plain
        // string, not a parsed object.
        assertEquals(ManifestPayload.PayloadData("{}"), read("""{"__type":"t","PayloadData":"{}"}""", ::deserializeManifestPayloadDocument))
        // A member name the reader does not know, even with nested content, yields SdkUnknown
        // rather than an error.
        assertEquals(ManifestPayload.SdkUnknown, read("""{"NewMember":{"a":[1]}}""", ::deserializeManifestPayloadDocument))
        // An object with no member at all is rejected with DeserializationException, and
        // SdkUnknown cannot be written back.
        assertThrows(DeserializationException::class.java) { read("{}", ::deserializeManifestPayloadDocument) }
        assertThrows(SerializationException::class.java) { write(ManifestPayload.SdkUnknown, ::serializeManifestPayloadDocument) }
        // A known member writes as a single-key object and reads back equal to the original.
        val m = write(ManifestPayload.PayloadData("m"), ::serializeManifestPayloadDocument)
        assertEquals("""{"PayloadData":"m"}""", m)
        assertEquals(ManifestPayload.PayloadData("m"), read(m, ::deserializeManifestPayloadDocument))

        // The overrides union behaves the same way: __type is ignored and an unknown member yields
        // SdkUnknown.
        assertEquals(ManifestOverridesPayload.SdkUnknown, read("""{"__type":"t","NewMember":"x"}""", ::deserializeManifestOverridesPayloadDocument))
        assertThrows(DeserializationException::class.java) { read("{}", ::deserializeManifestOverridesPayloadDocument) }
        assertThrows(SerializationException::class.java) { write(ManifestOverridesPayload.SdkUnknown, ::serializeManifestOverridesPayloadDocument) }
        val o = write(ManifestOverridesPayload.PayloadData("o"), ::serializeManifestOverridesPayloadDocument)
        assertEquals("""{"PayloadData":"o"}""", o)
        assertEquals(ManifestOverridesPayload.PayloadData("o"), read(o, ::deserializeManifestOverridesPayloadDocument))
    }
}
