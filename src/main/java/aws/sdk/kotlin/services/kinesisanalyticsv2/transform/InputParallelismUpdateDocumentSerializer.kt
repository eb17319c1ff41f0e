/*
 * Writes an InputParallelismUpdate as a JSON object with the optional integer CountUpdate. A value
 * of 3 yields {"CountUpdate":3}, and null leaves the object empty.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.InputParallelismUpdate
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInputParallelismUpdateDocument(serializer: Serializer, input: InputParallelismUpdate) {
    val COUNTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CountUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.countUpdate?.let { field(COUNTUPDATE_DESCRIPTOR, it) }
    }
}
