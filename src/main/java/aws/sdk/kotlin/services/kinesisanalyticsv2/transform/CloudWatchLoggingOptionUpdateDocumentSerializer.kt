/*
 * Writes a CloudWatchLoggingOptionUpdate as a JSON object through the smithy-kotlin Serializer,
 * using the keys CloudWatchLoggingOptionId and LogStreamARNUpdate. Each call builds the field
 * descriptors, registers them in an object descriptor, and then serializeStruct writes the fields.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CloudWatchLoggingOptionUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudWatchLoggingOptionUpdateDocument(serializer: Serializer, input: CloudWatchLoggingOptionUpdate) {
    val CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLoggingOptionId"))
    val LOGSTREAMARNUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamARNUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR)
        field(LOGSTREAMARNUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as null, so an input with
        // both properties null produces an empty object.
        input.cloudWatchLoggingOptionId?.let { field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR, it) }
        input.logStreamArnUpdate?.let { field(LOGSTREAMARNUPDATE_DESCRIPTOR, it) }
    }
}
