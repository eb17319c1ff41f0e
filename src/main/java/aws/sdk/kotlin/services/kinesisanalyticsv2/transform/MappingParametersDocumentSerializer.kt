/*
 * Writes MappingParameters as a JSON object with optional JSONMappingParameters and
 * CSVMappingParameters members, each written as a nested object by its own document serializer.
 * The keys match those read by deserializeMappingParametersDocument, so a written value reads back
 * the same.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMappingParametersDocument(serializer: Serializer, input: MappingParameters) {
    val JSONMAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JSONMappingParameters"))
    val CSVMAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CSVMappingParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONMAPPINGPARAMETERS_DESCRIPTOR)
        field(CSVMAPPINGPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jsonMappingParameters?.let { field(JSONMAPPINGPARAMETERS_DESCRIPTOR, it, ::serializeJsonMappingParametersDocument) }
        input.csvMappingParameters?.let { field(CSVMAPPINGPARAMETERS_DESCRIPTOR, it, ::serializeCsvMappingParametersDocument) }
    }
}
