/*
 * Reads one JSON object into an EnvironmentPropertyDescriptions through its builder, keeping only
 * the PropertyGroupDescriptions array and handing each array element to
 * deserializePropertyGroupDocument.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.EnvironmentPropertyDescriptions
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.PropertyGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentPropertyDescriptionsDocument(deserializer: Deserializer): EnvironmentPropertyDescriptions {
    val builder = EnvironmentPropertyDescriptions.Builder()
    // The descriptor ties the JSON key "PropertyGroupDescriptions" to list kind; the struct loop
    // compares its index with what findNextFieldIndex reports.
    val PROPERTYGROUPDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PropertyGroupDescriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYGROUPDESCRIPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built and assigned on each match, so if the key appears twice
                // the later array replaces the earlier one.
                PROPERTYGROUPDESCRIPTIONS_DESCRIPTOR.index -> builder.propertyGroupDescriptions = mutableListOf<PropertyGroup>().apply {
                    deserializer.deserializeList(PROPERTYGROUPDESCRIPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Explicit null elements are consumed with deserializeNull and then
                            // dropped, so an array like [a, null, b] yields a list of two groups.
                            val el0 = if (nextHasValue()) {
                                deserializePropertyGroupDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                // A null index means the object has no more fields; unknown keys go to skipValue
                // so reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
