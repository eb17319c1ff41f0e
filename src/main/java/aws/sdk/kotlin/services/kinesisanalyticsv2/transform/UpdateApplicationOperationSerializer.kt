/*
 * Turns an UpdateApplicationRequest into an HTTP POST to the root path whose body is a JSON object
 * holding only the request fields that are set. The serializer class creates the request builder
 * and calls the body function for the bytes. It then marks the body with the JSON 1.1 content
 * type. The body function declares a descriptor per field and groups them into one object
 * descriptor. It then writes each non-null value, passing nested structures and list items to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.UpdateApplicationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the encoded JSON bytes; the context parameter is not read.
 */
internal fun serializeUpdateApplicationOperationBody(context: ExecutionContext, input: UpdateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()

    val applicationConfigurationUpdateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationConfigurationUpdate"))

    val applicationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))

    val cloudWatchLoggingOptionUpdatesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchLoggingOptionUpdates"))

    val conditionalTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionalToken"))

    val currentApplicationVersionIdDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CurrentApplicationVersionId"))

    val runConfigurationUpdateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunConfigurationUpdate"))

    val serviceExecutionRoleUpdateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceExecutionRoleUpdate"))
    // The object descriptor lists the seven field descriptors that the struct block below writes
    // against, each under its JSON name.
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationConfigurationUpdateDescriptor)
        field(applicationNameDescriptor)
        field(cloudWatchLoggingOptionUpdatesDescriptor)
        field(conditionalTokenDescriptor)
        field(currentApplicationVersionIdDescriptor)
        field(runConfigurationUpdateDescriptor)
        field(serviceExecutionRoleUpdateDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null value is skipped, so the key is left out of the JSON rather than written as null.
        input.applicationConfigurationUpdate?.let { field(applicationConfigurationUpdateDescriptor, it, ::serializeApplicationConfigurationUpdateDocument) }
        input.applicationName?.let { field(applicationNameDescriptor, it) }
        // Only a null list is skipped; an empty list still produces the key with an empty array,
        // since listField runs and the loop adds nothing.
        input.cloudWatchLoggingOptionUpdates
            ?.let { list ->
                listField(cloudWatchLoggingOptionUpdatesDescriptor) {
                    for (item0 in list) {
                        // Each element is wrapped so its own document serializer writes it as a
                        // nested object inside the array.
                        serializeSdkSerializable(asSdkSerializable(item0, ::serializeCloudWatchLoggingOptionUpdateDocument))
                    }
                }
            }
        input.conditionalToken?.let { field(conditionalTokenDescriptor, it) }
        input.currentApplicationVersionId?.let { field(currentApplicationVersionIdDescriptor, it) }
        input.runConfigurationUpdate?.let { field(runConfigurationUpdateDescriptor, it, ::serializeRunConfigurationUpdateDocument) }
        input.serviceExecutionRoleUpdate?.let { field(serviceExecutionRoleUpdateDescriptor, it) }
    }
    // The bytes are taken after serializeStruct has finished the object.
    return serializer.toByteArray()
}

internal class UpdateApplicationOperationSerializer : HttpSerialize<UpdateApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request from this serializer uses the same method and path, so the body alone
        // carries the update's fields.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUpdateApplicationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
