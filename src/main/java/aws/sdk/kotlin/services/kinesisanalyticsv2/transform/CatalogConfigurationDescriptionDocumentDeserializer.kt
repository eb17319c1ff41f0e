/*
 * Reads a JSON object into a CatalogConfigurationDescription whose single known member is a nested
 * struct. When that member's index appears, reading is handed to the Glue data catalog description
 * deserializer. Its result is stored on the builder before the loop resumes.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CatalogConfigurationDescription
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun deserializeCatalogConfigurationDescriptionDocument(deserializer: Deserializer): CatalogConfigurationDescription {
    val builder = CatalogConfigurationDescription.Builder()
    val GlueDataCatalogConfigurationDescription_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GlueDataCatalogConfigurationDescription"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GlueDataCatalogConfigurationDescription_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the whole
                // inner object from the current position. The outer loop then continues with the
                // next member.
                GlueDataCatalogConfigurationDescription_DESCRIPTOR.index -> builder.glueDataCatalogConfigurationDescription = deserializeGlueDataCatalogConfigurationDescriptionDocument(deserializer)
                // Null marks the end of the outer object, and any other member name is skipped.
                null -> break
                else -> skipValue()
            }
        }
        builder.build()
    }
}
