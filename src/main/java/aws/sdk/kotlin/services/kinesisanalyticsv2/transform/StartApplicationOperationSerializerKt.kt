/*
 * Encodes a StartApplication request as a JSON body and returns the bytes. It describes the two
 * request members as named JSON fields, writes each member that is set, and hands the nested run
 * configuration to serializeRunConfigurationDocument.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StartApplicationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartApplicationOperationBody(context: ExecutionContext, input: StartApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val RUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunConfiguration"))
    // Both field descriptors are registered here so serializeStruct knows the object's members;
    // JsonSerialName supplies the exact JSON keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(RUNCONFIGURATION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as JSON null, so a request with neither
        // member set encodes an empty object.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        // The nested structure is written by serializeRunConfigurationDocument under the
        // "RunConfiguration" key.
        input.runConfiguration?.let { field(RUNCONFIGURATION_DESCRIPTOR, it, ::serializeRunConfigurationDocument) }
    }
    
    return serializer.toByteArray()
}
