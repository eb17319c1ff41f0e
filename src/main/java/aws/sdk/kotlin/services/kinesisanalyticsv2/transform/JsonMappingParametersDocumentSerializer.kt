/*
 * Writes JsonMappingParameters as a JSON object with the optional RecordRowPath string, the same
 * key deserializeJsonMappingParametersDocument reads. A null path leaves the object empty.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.JsonMappingParameters
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeJsonMappingParametersDocument(serializer: Serializer, input: JsonMappingParameters) {
    val RECORDROWPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordRowPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDROWPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.recordRowPath?.let { field(RECORDROWPATH_DESCRIPTOR, it) }
    }
}
