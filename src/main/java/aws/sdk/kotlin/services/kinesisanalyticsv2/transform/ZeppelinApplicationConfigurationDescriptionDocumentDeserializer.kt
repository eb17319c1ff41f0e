/*
 * Reads a ZeppelinApplicationConfigurationDescription from a JSON object. Its two nested
 * structures are each handed to their own document deserializer on the shared stream, and the
 * result is built once the object ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ZeppelinApplicationConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZeppelinApplicationConfigurationDescriptionDocument(deserializer: Deserializer): ZeppelinApplicationConfigurationDescription {
    val builder = ZeppelinApplicationConfigurationDescription.Builder()
    val CATALOGCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CatalogConfigurationDescription"))
    val DEPLOYASAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeployAsApplicationConfigurationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(DEPLOYASAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each recognised key delegates to a nested deserializer that consumes the whole
        // sub-object before the next findNextFieldIndex call. Unknown keys are skipped, and the
        // loop ends when the index is null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If CatalogConfigurationDescription is absent, catalogConfigurationDescription
                // stays unset on the builder. The same holds for
                // DeployAsApplicationConfigurationDescription.
                CATALOGCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.catalogConfigurationDescription = deserializeCatalogConfigurationDescriptionDocument(deserializer)
                DEPLOYASAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.deployAsApplicationConfigurationDescription = deserializeDeployAsApplicationConfigurationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
