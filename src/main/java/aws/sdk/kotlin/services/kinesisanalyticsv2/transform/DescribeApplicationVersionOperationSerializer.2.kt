package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. A property that is null is left out entirely rather than written
 * as a JSON null.
 */
internal fun serializeDescribeApplicationVersionOperationBody(
    context: ExecutionContext,
    input: DescribeApplicationVersionRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val ApplicationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    // SerialKind.Long, so the version id is written as a JSON number, not a string.
    val ApplicationVersionIdDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApplicationVersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ApplicationNameDescriptor)
        field(ApplicationVersionIdDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are optional here, so an input with neither set serializes to an empty
        // object.
        input.applicationName?.let { field(ApplicationNameDescriptor, it) }
        input.applicationVersionId?.let { field(ApplicationVersionIdDescriptor, it) }
    }
    return serializer.toByteArray()
}
