/*
 * Serializes a create-application request into an HTTP request: a POST to the root path whose body
 * is a JSON object built from the request's non-null fields. The serializer class creates the
 * request builder and calls the body function, which describes each JSON field and then writes the
 * fields in a fixed order. Nested structures and the elements of each list are passed to other
 * document serializers.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2.transform

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationRequest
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
 * Descriptors are rebuilt on every call. Each field goes out under its JSON name, and a field
 * whose input value is null is left out of the object entirely.
 */
internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationConfiguration"))
    val APPLICATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationDescription"))
    val APPLICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationMode"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationName"))
    val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CloudWatchLoggingOptions"))
    val RUNTIMEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuntimeEnvironment"))
    val SERVICEEXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceExecutionRole"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The object descriptor lists every field that serializeStruct may write; the fields are
    // written in the order of the calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(APPLICATIONDESCRIPTION_DESCRIPTOR)
        field(APPLICATIONMODE_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
        field(RUNTIMEENVIRONMENT_DESCRIPTOR)
        field(SERVICEEXECUTIONROLE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The configuration structure is written as a nested JSON object by
        // serializeApplicationConfigurationDocument.
        input.applicationConfiguration?.let { field(APPLICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeApplicationConfigurationDocument) }
        input.applicationDescription?.let { field(APPLICATIONDESCRIPTION_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.applicationMode?.let { field(APPLICATIONMODE_DESCRIPTOR, it.value) }
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        // A non-null list goes through listField even when it is empty, so it produces an array
        // with no elements, whereas a null list is omitted.
        input.cloudWatchLoggingOptions?.let {
            listField(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeCloudWatchLoggingOptionDocument))
                }
            }
        }
        // The runtime environment is also an enum, so it is written through .value.
        input.runtimeEnvironment?.let { field(RUNTIMEENVIRONMENT_DESCRIPTOR, it.value) }
        input.serviceExecutionRole?.let { field(SERVICEEXECUTIONROLE_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // If every field is null, the payload is just an empty JSON object.
    return serializer.toByteArray()
}

/**
 * Used as the HttpSerialize step for the create-application operation, producing a builder rather
 * than a finished request.
 */
internal class CreateApplicationOperationSerializer : HttpSerialize<CreateApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is always set from the serialized bytes, even when the request carries no
        // fields.
        val payload = serializeCreateApplicationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present and only adds the JSON 1.1
            // type when none exists.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
