/*
 * Writes JobResourceTags as a JSON object with the enum's string value under ResourceType and the
 * tag map as a nested Tags object. It uses the same two field names that the matching deserializer
 * looks for.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.JobResourceTags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobResourceTagsDocument(serializer: Serializer, input: JobResourceTags) {
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written, not the enum name, which mirrors the fromValue
        // conversion used when reading.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        mapField(TAGS_DESCRIPTOR) {
            // Entries are written in the iteration order of input.tags, and an empty map writes no
            // entries.
            for ((key0, value0) in input.tags) {
                entry(key0, value0)
            }
        }
    }
}
