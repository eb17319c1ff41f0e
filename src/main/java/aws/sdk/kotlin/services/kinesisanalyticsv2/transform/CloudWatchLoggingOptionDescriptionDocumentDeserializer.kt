/*
 * Reads a JSON object into a CloudWatchLoggingOptionDescription through its Builder. Three string
 * field descriptors map the JSON keys onto builder properties. The loop inside deserializeStruct
 * consumes one key at a time until the object ends, and build() then creates the result.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CloudWatchLoggingOptionDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchLoggingOptionDescriptionDocument(deserializer: Deserializer): CloudWatchLoggingOptionDescription {
        val builder = CloudWatchLoggingOptionDescription.Builder()
        val CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLoggingOptionId"))
        val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamARN"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR)
            field(LOGSTREAMARN_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
        }

        // The loop runs until findNextFieldIndex returns null at the end of the object. Any key
        // that is absent leaves its builder property null.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // The returned index matches the descriptor registered for the key just read. If a
                // key repeats, its later value overwrites the earlier one in the builder.
                when(findNextFieldIndex()) {
                    CLOUDWATCHLOGGINGOPTIONID_DESCRIPTOR.index -> builder.cloudWatchLoggingOptionId = deserializeString()
                    LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                    ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                    // Unrecognised keys fall through to skipValue, which consumes their values so
                    // the next key can be read.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
