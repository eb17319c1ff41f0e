/*
 * Reads MappingParameters, which may hold a JSON mapping object, a CSV mapping object, or both.
 * Each nested object is parsed by its own document function, and the result is stored on the
 * builder. Unknown keys are skipped, and parsing ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMappingParametersDocument(deserializer: Deserializer): MappingParameters {
    val builder = MappingParameters.Builder()
    val JSONMAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JSONMappingParameters"))
    val CSVMAPPINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CSVMappingParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONMAPPINGPARAMETERS_DESCRIPTOR)
        field(CSVMAPPINGPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the same deserializer, so each consumes exactly its
                // nested object and this loop resumes at the next key of the outer object. Passing
                // a fresh deserializer here would lose the position.
                JSONMAPPINGPARAMETERS_DESCRIPTOR.index -> builder.jsonMappingParameters = deserializeJsonMappingParametersDocument(deserializer)
                CSVMAPPINGPARAMETERS_DESCRIPTOR.index -> builder.csvMappingParameters = deserializeCsvMappingParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
