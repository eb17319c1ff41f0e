/*
 * Reads a JSON object into an ApplicationSummary through its builder. Six field descriptors map
 * JSON member names to indices. The struct reader then reports the index of each member in turn,
 * and the matching branch stores the value on the builder. The loop ends when no member remains,
 * and the built summary is returned. Members may arrive in any order, and any member missing from
 * the JSON stays unset.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationMode
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationStatus
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationSummary
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RuntimeEnvironment
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal fun deserializeApplicationSummaryDocument(deserializer: Deserializer): ApplicationSummary {
    val builder = ApplicationSummary.Builder()
    val ApplicationARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationARN"))
    val ApplicationMode_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationMode"))
    val ApplicationName_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val ApplicationStatus_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationStatus"))
    val ApplicationVersionId_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val RuntimeEnvironment_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeEnvironment"))

    // Registering the descriptors here lets findNextFieldIndex match member names such as
    // "ApplicationARN" to the indices compared in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationARN_DESCRIPTOR)
        field(ApplicationMode_DESCRIPTOR)
        field(ApplicationName_DESCRIPTOR)
        field(ApplicationStatus_DESCRIPTOR)
        field(ApplicationVersionId_DESCRIPTOR)
        field(RuntimeEnvironment_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ApplicationARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                // The mode, status and runtime fields are read as strings and converted with their
                // enum's fromValue. Handling of a string the client does not list is left to that
                // conversion, not to this loop.
                ApplicationMode_DESCRIPTOR.index -> builder.applicationMode = ApplicationMode.fromValue(deserializeString())
                ApplicationName_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                ApplicationStatus_DESCRIPTOR.index -> builder.applicationStatus = ApplicationStatus.fromValue(deserializeString())
                // ApplicationVersionId is read as a 64-bit Long. If any member repeats, the later
                // value overwrites the earlier one in the builder.
                ApplicationVersionId_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                RuntimeEnvironment_DESCRIPTOR.index -> builder.runtimeEnvironment = RuntimeEnvironment.fromValue(deserializeString())
                // A null index means the object has ended. Members with unknown names fall to the
                // else branch and are skipped, so parsing continues past them.
                null -> break
                else -> skipValue()
            }
        }
        builder.build()
    }
}
