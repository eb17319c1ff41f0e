/*
 * Reads a FlinkRunConfiguration from a JSON object, filling a builder member by member and
 * building the result once the object ends.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.FlinkRunConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFlinkRunConfigurationDocument(deserializer: Deserializer): FlinkRunConfiguration {
    val builder = FlinkRunConfiguration.Builder()
    val ALLOWNONRESTOREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowNonRestoredState"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(ALLOWNONRESTOREDSTATE_DESCRIPTOR)
}

    deserializer.deserializeStruct(objDescriptor) {
    loop@while(true) {
        // findNextFieldIndex gives a known member's index, null at the object's end, or some other
        // value for unrecognized keys, whose values are skipped so parsing continues. If
        // AllowNonRestoredState never appears, it stays unset in the result.
        when(findNextFieldIndex()) {
            ALLOWNONRESTOREDSTATE_DESCRIPTOR.index -> builder.allowNonRestoredState = deserializeBoolean()
            null -> break@loop
            else -> skipValue()
        }
    }
}
    return builder.build()
}
