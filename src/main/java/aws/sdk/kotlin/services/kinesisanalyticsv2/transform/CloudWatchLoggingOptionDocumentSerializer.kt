/*
 * Writes a CloudWatchLoggingOption as a JSON object with a single LogStreamARN key, using the same
 * descriptor-then-serializeStruct pattern as the other serializers.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CloudWatchLoggingOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLoggingOptionDocument(serializer: Serializer, input: CloudWatchLoggingOption) {
        val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamARN"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(LOGSTREAMARN_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When logStreamArn is null, nothing is written, so the output is an empty object {}.
            input.logStreamArn?.let { field(LOGSTREAMARN_DESCRIPTOR, it) }
        }
    }
