/*
 * Reads a JSON object into a SnapshotDetails by filling a builder member by member, then builds it
 * once the object ends. Four field descriptors pair JSON member names with value kinds and are
 * registered in one object descriptor. The struct loop then matches each incoming member's index
 * against them. Members may arrive in any order, and absent members stay unset in the builder.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SnapshotDetails
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.SnapshotStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSnapshotDetailsDocument(deserializer: Deserializer): SnapshotDetails {
    val builder = SnapshotDetails.Builder()

    // Each descriptor pairs the exact JSON member name with the kind of value expected for it.
    val applicationVersionIdDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val snapshotCreationTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SnapshotCreationTimestamp"))
    val snapshotNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotName"))
    val snapshotStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotStatus"))

    // Registering the descriptors here gives each one the index that findNextFieldIndex reports,
    // so a descriptor left out of this block would never be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationVersionIdDescriptor)
        field(snapshotCreationTimestampDescriptor)
        field(snapshotNameDescriptor)
        field(snapshotStatusDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                applicationVersionIdDescriptor.index -> builder.applicationVersionId = deserializeLong()
                // The timestamp is read as a string and converted through
                // Instant.fromEpochSeconds, not read with a dedicated timestamp reader.
                snapshotCreationTimestampDescriptor.index -> builder.snapshotCreationTimestamp = Instant.fromEpochSeconds(deserializeString())
                snapshotNameDescriptor.index -> builder.snapshotName = deserializeString()
                snapshotStatusDescriptor.index -> builder.snapshotStatus = SnapshotStatus.fromValue(deserializeString())
                // A null index marks the end of the object and is the only way out of the loop.
                // Any other unmatched index goes to skipValue, so unknown members are consumed
                // without stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs only after the whole object is consumed, so members missing from the JSON keep
    // the builder's defaults.
    return builder.build()
}
