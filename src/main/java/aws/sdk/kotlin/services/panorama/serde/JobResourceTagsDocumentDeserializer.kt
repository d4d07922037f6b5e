/*
 * Reads a JSON object into JobResourceTags. The ResourceType string becomes a JobResourceType
 * through fromValue. The nested Tags object is read entry by entry into a new string-to-string
 * map, which is assigned to builder.tags. Any other key is skipped, and a null index from
 * findNextFieldIndex ends the loop before the builder is finished.
 */
package aws.sdk.kotlin.services.panorama.serde

import aws.sdk.kotlin.services.panorama.model.JobResourceTags
import aws.sdk.kotlin.services.panorama.model.JobResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobResourceTagsDocument(deserializer: Deserializer): JobResourceTags {
    val builder = JobResourceTags.Builder()
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = JobResourceType.fromValue(deserializeString())
                // The Tags value is read with the outer deserializer and TAGS_DESCRIPTOR, and each
                // Tags key produces a fresh map, so an earlier Tags value is replaced rather than
                // merged. Inside one Tags object, a repeated key keeps its last value:
                // {"a":"1","a":"2"} leaves a mapped to "2".
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are left out of the map
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            // continue goes back to hasNextEntry after the null token is consumed,
                            // so the map only ever holds non-null String values.
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
