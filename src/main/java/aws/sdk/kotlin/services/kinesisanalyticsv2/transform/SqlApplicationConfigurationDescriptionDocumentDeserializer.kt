/*
 * Reads a SqlApplicationConfigurationDescription object with two list fields. Each list's elements
 * are read by their own document deserializer on the shared stream, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SqlApplicationConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqlApplicationConfigurationDescriptionDocument(deserializer: Deserializer): SqlApplicationConfigurationDescription {
    val builder = SqlApplicationConfigurationDescription.Builder()
    val OUTPUTDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OutputDescriptions"))
    val REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReferenceDataSourceDescriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTDESCRIPTIONS_DESCRIPTOR)
        field(REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList collects the elements and the finished list is assigned to the
                // builder. If the key appeared twice, the later list would replace the earlier
                // one.
                OUTPUTDESCRIPTIONS_DESCRIPTOR.index -> builder.outputDescriptions = buildList {
                    deserializer.deserializeList(OUTPUTDESCRIPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and dropped, so
                            // [a, null, b] yields a two-element list. Each non-null element is
                            // read as a nested object by deserializeOutputDescriptionDocument on
                            // the same deserializer.
                            if (nextHasValue()) add(deserializeOutputDescriptionDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR.index -> builder.referenceDataSourceDescriptions = buildList {
                    deserializer.deserializeList(REFERENCEDATASOURCEDESCRIPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Same null handling as OutputDescriptions: null elements are consumed
                            // and left out, and the others are read by
                            // deserializeReferenceDataSourceDescriptionDocument.
                            if (nextHasValue()) add(deserializeReferenceDataSourceDescriptionDocument(deserializer)) else deserializeNull()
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
