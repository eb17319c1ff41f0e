/*
 * Reads a MonitoringConfigurationDescription by walking a struct's fields one at a time and
 * filling a builder. Three string fields are matched by their descriptors and turned into enum
 * values with fromValue, and the builder is built only after the field loop ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ConfigurationType
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.LogLevel
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MetricsLevel
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MonitoringConfigurationDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonitoringConfigurationDescriptionDocument(deserializer: Deserializer): MonitoringConfigurationDescription {
    val builder = MonitoringConfigurationDescription.Builder()
    val CONFIGURATIONTYPEDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
    val LOGLEVELDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogLevel"))
    val METRICSLEVELDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricsLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONTYPEDESC)
        field(LOGLEVELDESC)
        field(METRICSLEVELDESC)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matching descriptor, or null once the
            // struct has no more fields. Any other value means a field that none of these
            // descriptors declares.
            when (findNextFieldIndex()) {
                CONFIGURATIONTYPEDESC.index -> builder.configurationType = deserializeString().let { ConfigurationType.fromValue(it) }
                LOGLEVELDESC.index -> builder.logLevel = deserializeString().let { LogLevel.fromValue(it) }
                METRICSLEVELDESC.index -> builder.metricsLevel = deserializeString().let { MetricsLevel.fromValue(it) }
                // Running out of fields is the only way out of the loop. An unrecognized field
                // goes to skipValue, which consumes and ignores it so the loop can move on to the
                // next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that is missing from the input leaves its builder property unset.
    return builder.build()
}
