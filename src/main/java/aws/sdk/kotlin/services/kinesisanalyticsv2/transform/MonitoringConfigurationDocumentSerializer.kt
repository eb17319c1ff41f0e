/*
 * Writes a MonitoringConfiguration as a struct of three string fields, turning each enum property
 * into its value string before it is written.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    val CONFIGURATIONTYPEDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationType"))
    val LOGLEVELDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogLevel"))
    val METRICSLEVELDESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricsLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONTYPEDESC)
        field(LOGLEVELDESC)
        field(METRICSLEVELDESC)
    }
    // Each null property is skipped, so only the fields that are set appear. Values are written in
    // the order configuration type, metrics level, log level, which differs from the order the
    // descriptors were registered in.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationType?.also { field(CONFIGURATIONTYPEDESC, it.value) }
        input.metricsLevel?.also { field(METRICSLEVELDESC, it.value) }
        input.logLevel?.also { field(LOGLEVELDESC, it.value) }
    }
}
