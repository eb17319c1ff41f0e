/*
 * Writes a FlinkRunConfiguration as a JSON object with one boolean member, AllowNonRestoredState.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.FlinkRunConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFlinkRunConfigurationDocument(serializer: Serializer, input: FlinkRunConfiguration) {
    val ALLOWNONRESTOREDSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowNonRestoredState"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(ALLOWNONRESTOREDSTATE_DESCRIPTOR)
}
    serializer.serializeStruct(objDescriptor) {
        // When allowNonRestoredState is null the member is omitted and the output is an empty
        // object. Both true and false are written as JSON booleans.
        input.allowNonRestoredState?.let { field(ALLOWNONRESTOREDSTATE_DESCRIPTOR, it) }
    }
}
