/*
 * Reads an ApplicationDetail JSON object into its builder. Plain strings and a Long are read
 * directly, and three enum-typed members are converted from their string form with fromValue. One
 * nested object goes to deserializeApplicationConfigurationDescriptionDocument, and a list is
 * filled element by element by deserializeCloudWatchLoggingOptionDescriptionDocument. All nested
 * readers share the caller's deserializer, so each consumes exactly its own value before the loop
 * asks for the next key. deserializeCreateApplicationOperationBody calls this function to read the
 * ApplicationDetail member of its response.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationDetail
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationMode
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationStatus
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.RuntimeEnvironment
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationDetailDocument(deserializer: Deserializer): ApplicationDetail {
    val builder = ApplicationDetail.Builder()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationARN"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val APPLICATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationDescription"))
    val APPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationStatus"))
    // This member is declared as a Long and read with deserializeLong below; the kind here and the
    // read call in its branch must agree.
    val APPLICATIONVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val RUNTIMEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeEnvironment"))
    val APPLICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationMode"))
    val SERVICEEXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceExecutionRole"))
    val APPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationConfigurationDescription"))
    val CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchLoggingOptionDescriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(APPLICATIONDESCRIPTION_DESCRIPTOR)
        field(APPLICATIONSTATUS_DESCRIPTOR)
        field(APPLICATIONVERSIONID_DESCRIPTOR)
        field(RUNTIMEENVIRONMENT_DESCRIPTOR)
        field(APPLICATIONMODE_DESCRIPTOR)
        field(SERVICEEXECUTIONROLE_DESCRIPTOR)
        field(APPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                APPLICATIONDESCRIPTION_DESCRIPTOR.index -> builder.applicationDescription = deserializeString()
                // The raw string is converted to the ApplicationStatus enum here.
                // RuntimeEnvironment and ApplicationMode below follow the same pattern.
                APPLICATIONSTATUS_DESCRIPTOR.index -> builder.applicationStatus = ApplicationStatus.fromValue(deserializeString())
                APPLICATIONVERSIONID_DESCRIPTOR.index -> builder.applicationVersionId = deserializeLong()
                RUNTIMEENVIRONMENT_DESCRIPTOR.index -> builder.runtimeEnvironment = RuntimeEnvironment.fromValue(deserializeString())
                APPLICATIONMODE_DESCRIPTOR.index -> builder.applicationMode = ApplicationMode.fromValue(deserializeString())
                SERVICEEXECUTIONROLE_DESCRIPTOR.index -> builder.serviceExecutionRole = deserializeString()
                APPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.applicationConfigurationDescription = deserializeApplicationConfigurationDescriptionDocument(deserializer)
                // buildList collects the elements into a fresh list that replaces any earlier
                // value, so a repeated key keeps only the last list.
                CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptionDescriptions = buildList {
                    deserializer.deserializeList(CLOUDWATCHLOGGINGOPTIONDESCRIPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed with deserializeNull and dropped, so
                            // [a, null, b] yields a two-element list. The null token still has to
                            // be read so the loop can advance to the next element.
                            if (nextHasValue()) add(deserializeCloudWatchLoggingOptionDescriptionDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                // The end of the object stops the loop, and keys with no descriptor here are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the payload stay null on the built ApplicationDetail.
    return builder.build()
}
