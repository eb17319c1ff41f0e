/*
 * Reads a JSON object into an ApplicationVersionSummary holding a status and a version id. The
 * struct reader yields field indices one at a time, and each known index fills the builder. The
 * summary is built once the object is exhausted.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationStatus
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationVersionSummary
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun deserializeApplicationVersionSummaryDocument(deserializer: Deserializer): ApplicationVersionSummary {
    val builder = ApplicationVersionSummary.Builder()
    val ApplicationStatus_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationStatus"))
    val ApplicationVersionId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationStatus_DESCRIPTOR)
        field(ApplicationVersionId_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The status string goes through ApplicationStatus.fromValue, and the version id
                // below is read as a Long. Either member can be missing and then stays unset on
                // the builder.
                ApplicationStatus_DESCRIPTOR.index -> builder.applicationStatus = ApplicationStatus.fromValue(deserializeString())
                ApplicationVersionId_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                // Null ends the loop at the close of the object. Unrecognized members are skipped
                // rather than failing the read.
                null -> break
                else -> skipValue()
            }
        }
        builder.build()
    }
}
