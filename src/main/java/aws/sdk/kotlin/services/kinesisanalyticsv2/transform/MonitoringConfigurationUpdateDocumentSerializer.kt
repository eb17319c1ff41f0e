/*
 * Writes a MonitoringConfigurationUpdate as a struct whose three fields are named
 * ConfigurationTypeUpdate, LogLevelUpdate and MetricsLevelUpdate, each holding an enum's value
 * string.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MonitoringConfigurationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMonitoringConfigurationUpdateDocument(serializer: Serializer, input: MonitoringConfigurationUpdate) {
    val CONFIGURATIONTYPEUPDATEDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationTypeUpdate"))
    val LOGLEVELUPDATEDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogLevelUpdate"))
    val METRICSLEVELUPDATEDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricsLevelUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONTYPEUPDATEDESC)
        field(LOGLEVELUPDATEDESC)
        field(METRICSLEVELUPDATEDESC)
    }
    // A null update property is left out of the output, so only the properties a caller sets are
    // sent. With nothing set, the struct is written empty. Values are written in the order
    // configuration type, metrics level, log level.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationTypeUpdate?.also { field(CONFIGURATIONTYPEUPDATEDESC, it.value) }
        input.metricsLevelUpdate?.also { field(METRICSLEVELUPDATEDESC, it.value) }
        input.logLevelUpdate?.also { field(LOGLEVELUPDATEDESC, it.value) }
    }
}
