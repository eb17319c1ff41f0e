/*
 * Reads an ApplicationConfigurationDescription object from a JSON deserializer and collects the
 * results in a builder. Each of its six nested object members is dispatched to its own document
 * deserializer. The descriptors are built fresh on each call and registered in OBJ_DESCRIPTOR,
 * which findNextFieldIndex uses to map incoming keys to the branch indices below. The nested
 * readers receive the same deserializer, so each consumes its object from the current position and
 * leaves the stream ready for the next key.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.ApplicationConfigurationDescription
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationConfigurationDescriptionDocument(deserializer: Deserializer): ApplicationConfigurationDescription {
    val builder = ApplicationConfigurationDescription.Builder()
    val APPLICATIONCODECONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationCodeConfigurationDescription"))
    val ENVIRONMENTPROPERTYDESCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnvironmentPropertyDescriptions"))
    val FLINKAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlinkApplicationConfigurationDescription"))
    val SQLAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlApplicationConfigurationDescription"))
    val RUNCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunConfigurationDescription"))
    val ZEPPELINAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ZeppelinApplicationConfigurationDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCODECONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTPROPERTYDESCRIPTIONS_DESCRIPTOR)
        field(FLINKAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(SQLAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(RUNCONFIGURATIONDESCRIPTION_DESCRIPTOR)
        field(ZEPPELINAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each branch assigns one builder property, so if a key is
    // repeated in the payload, the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader takes this same deserializer, so it continues from the value
                // of this key instead of starting a separate parse.
                APPLICATIONCODECONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.applicationCodeConfigurationDescription = deserializeApplicationCodeConfigurationDescriptionDocument(deserializer)
                ENVIRONMENTPROPERTYDESCRIPTIONS_DESCRIPTOR.index -> builder.environmentPropertyDescriptions = deserializeEnvironmentPropertyDescriptionsDocument(deserializer)
                FLINKAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.flinkApplicationConfigurationDescription = deserializeFlinkApplicationConfigurationDescriptionDocument(deserializer)
                SQLAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.sqlApplicationConfigurationDescription = deserializeSqlApplicationConfigurationDescriptionDocument(deserializer)
                RUNCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.runConfigurationDescription = deserializeRunConfigurationDescriptionDocument(deserializer)
                ZEPPELINAPPLICATIONCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.zeppelinApplicationConfigurationDescription = deserializeZeppelinApplicationConfigurationDescriptionDocument(deserializer)
                // A null index means the object has no more keys. Keys without a descriptor here
                // go to skipValue and are passed over instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the payload stay unset on the builder, so an empty object yields a
    // description with all six members unset.
    return builder.build()
}
