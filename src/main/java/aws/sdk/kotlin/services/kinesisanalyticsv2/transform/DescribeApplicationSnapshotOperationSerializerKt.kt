/*
 * Turns a DescribeApplicationSnapshotRequest into the bytes of a JSON request body. The function
 * builds one field descriptor per JSON key and registers them in an object descriptor. It then
 * writes each request property that is not null as a field and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationSnapshotRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeApplicationSnapshotOperationBody(context: ExecutionContext, input: DescribeApplicationSnapshotRequest): ByteArray  {
    val serializer = JsonSerializer()
    // The JsonSerialName strings are the exact keys written into the body. The descriptors are
    // rebuilt on every call.
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(SNAPSHOTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let skips null properties, so they are left out of the object rather than written as
        // JSON null. A request with both names null yields an object with no fields.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
