/*
 * Reads a GlueDataCatalogConfigurationDescription from a JSON object whose only recognized member
 * is the string DatabaseARN, and returns the built result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.GlueDataCatalogConfigurationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeGlueDataCatalogConfigurationDescriptionDocument(deserializer: Deserializer): GlueDataCatalogConfigurationDescription {
    val builder = GlueDataCatalogConfigurationDescription.Builder()
    val DATABASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseARN"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(DATABASEARN_DESCRIPTOR)
}

    deserializer.deserializeStruct(objDescriptor) {
    loop@while(true) {
        // The loop runs until findNextFieldIndex returns null at the object's end. A DatabaseARN
        // key sets databaseArn and any other key is skipped. If the key is missing, databaseArn
        // stays unset. If the key repeats, the last value wins.
        when(findNextFieldIndex()) {
            DATABASEARN_DESCRIPTOR.index -> builder.databaseArn = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
}
    return builder.build()
}
