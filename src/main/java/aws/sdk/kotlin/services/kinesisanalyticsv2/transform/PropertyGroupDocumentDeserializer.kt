/*
 * Reads a PropertyGroup from the shared Deserializer: the group id as a string and PropertyMap as
 * a map of string keys to string values. Unknown keys are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.PropertyGroup
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePropertyGroupDocument(deserializer: Deserializer): PropertyGroup {
    val builder = PropertyGroup.Builder()
    val PROPERTYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PropertyGroupId"))
    val PROPERTYMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PropertyMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYGROUPID_DESCRIPTOR)
        field(PROPERTYMAP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROPERTYGROUPID_DESCRIPTOR.index -> builder.propertyGroupId = deserializeString()
                // buildMap collects the entries as they are read, and the finished map is assigned
                // to the builder in one step after the inner map is fully consumed.
                PROPERTYMAP_DESCRIPTOR.index -> builder.propertyMap = buildMap {
                    deserializer.deserializeMap(PROPERTYMAP_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key = key()
                            // A null value still has to be consumed with deserializeNull to keep
                            // the parser in place, but its key is not stored. So
                            // {"a":"1","b":null} yields a map holding only a=1.
                            if (nextHasValue()) put(key, deserializeString()) else deserializeNull()
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
