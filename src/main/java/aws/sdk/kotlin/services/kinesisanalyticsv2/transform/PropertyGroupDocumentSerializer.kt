/*
 * Writes a PropertyGroup as a JSON object with a PropertyGroupId string and a PropertyMap object.
 * Both fields are first described in an object descriptor, then only the ones that are set are
 * emitted.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.PropertyGroup
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializePropertyGroupDocument(serializer: Serializer, input: PropertyGroup) {
    val PROPERTYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PropertyGroupId"))
    val PROPERTYMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PropertyMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYGROUPID_DESCRIPTOR)
        field(PROPERTYMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.propertyGroupId?.let { field(PROPERTYGROUPID_DESCRIPTOR, it) }
        // A null map leaves the PropertyMap key out entirely. A non-null map is written with one
        // entry per key, in the map's iteration order.
        if (input.propertyMap != null) {
            mapField(PROPERTYMAP_DESCRIPTOR) {
                input.propertyMap.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
