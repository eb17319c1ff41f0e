/*
 * Turns each typed request into an HTTP call to the Kinesis Analytics V2 service and turns the
 * reply into its typed response. Each public method passes an operation name and a fresh
 * serializer and deserializer to operation. That builds an SdkHttpOperation and installs the AWS
 * JSON protocol and user-agent middleware on it. The method then calls roundTrip with the one
 * engine the client holds. The endpoint is fixed at construction and shared by all calls, and the
 * client keeps no other state between operations.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.AddApplicationVpcConfigurationRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.AddApplicationVpcConfigurationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationPresignedUrlRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationPresignedUrlResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.CreateApplicationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DeleteApplicationReferenceDataSourceResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationSnapshotRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationSnapshotResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DescribeApplicationVersionResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DiscoverInputSchemaRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.DiscoverInputSchemaResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StartApplicationRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StartApplicationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StopApplicationRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.StopApplicationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.UpdateApplicationRequest
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.UpdateApplicationResponse
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.AddApplicationVpcConfigurationOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.AddApplicationVpcConfigurationOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.CreateApplicationOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.CreateApplicationOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.CreateApplicationPresignedUrlOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.CreateApplicationPresignedUrlOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DeleteApplicationReferenceDataSourceOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DeleteApplicationReferenceDataSourceOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DescribeApplicationSnapshotOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DescribeApplicationSnapshotOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DescribeApplicationVersionOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DescribeApplicationVersionOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DiscoverInputSchemaOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.DiscoverInputSchemaOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.StartApplicationOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.StartApplicationOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.StopApplicationOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.StopApplicationOperationSerializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.UpdateApplicationOperationDeserializer
import aws.sdk.kotlin.services.kinesisanalyticsv2.transform.UpdateApplicationOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Sends each operation to [endpoint], by default the service's endpoint in [region]; pass an endpoint
 * such as "http://127.0.0.1:8080" to reach a service on this machine.
 */
class KinesisAnalyticsV2Client(val region: String, endpoint: String? = null) {
    val endpoint: String = endpoint ?: "https://kinesisanalytics.$region.amazonaws.com"
    /**
     * this.endpoint is needed because the constructor parameter of the same name shadows the
     * property; the bare name would be the possibly null argument, not the resolved value. This
     * single engine serves every call the client makes.
     */
    private val engine = HttpClientEngine(this.endpoint)

    /**
     * Each operation method builds a new SdkHttpOperation per call, so middleware installed for
     * one call is not reused by the next; the returned response is what the deserializer builds
     * from the reply.
     */
    suspend fun addApplicationVpcConfiguration(input: AddApplicationVpcConfigurationRequest): AddApplicationVpcConfigurationResponse =
        operation("AddApplicationVpcConfiguration", AddApplicationVpcConfigurationOperationSerializer(), AddApplicationVpcConfigurationOperationDeserializer()).roundTrip(engine, input)

    suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse =
        operation("CreateApplication", CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer()).roundTrip(engine, input)

    suspend fun createApplicationPresignedUrl(input: CreateApplicationPresignedUrlRequest): CreateApplicationPresignedUrlResponse =
        operation("CreateApplicationPresignedUrl", CreateApplicationPresignedUrlOperationSerializer(), CreateApplicationPresignedUrlOperationDeserializer()).roundTrip(engine, input)

    /**
     * The only method that passes its own protocol and user-agent arguments to operation, in place
     * of the defaults that every other method uses.
     */
    suspend fun deleteApplicationReferenceDataSource(input: DeleteApplicationReferenceDataSourceRequest): DeleteApplicationReferenceDataSourceResponse =
        operation("DeleteApplicationReferenceDataSource", DeleteApplicationReferenceDataSourceOperationSerializer(), DeleteApplicationReferenceDataSourceOperationDeserializer(), DeleteApplicationReferenceDataSourceProtocolInstaller, DeleteApplicationReferenceDataSourceUserAgentInstaller).roundTrip(engine, input)

    suspend fun describeApplicationSnapshot(input: DescribeApplicationSnapshotRequest): DescribeApplicationSnapshotResponse =
        operation("DescribeApplicationSnapshot", DescribeApplicationSnapshotOperationSerializer(), DescribeApplicationSnapshotOperationDeserializer()).roundTrip(engine, input)

    /**
     * The example calls this both to read a version's configuration and, through its status
     * helper, to read a version's application status.
     */
    suspend fun describeApplicationVersion(input: DescribeApplicationVersionRequest): DescribeApplicationVersionResponse =
        operation("DescribeApplicationVersion", DescribeApplicationVersionOperationSerializer(), DescribeApplicationVersionOperationDeserializer()).roundTrip(engine, input)

    suspend fun discoverInputSchema(input: DiscoverInputSchemaRequest): DiscoverInputSchemaResponse =
        operation("DiscoverInputSchema", DiscoverInputSchemaOperationSerializer(), DiscoverInputSchemaOperationDeserializer()).roundTrip(engine, input)

    suspend fun startApplication(input: StartApplicationRequest): StartApplicationResponse =
        operation("StartApplication", StartApplicationOperationSerializer(), StartApplicationOperationDeserializer()).roundTrip(engine, input)

    suspend fun stopApplication(input: StopApplicationRequest): StopApplicationResponse =
        operation("StopApplication", StopApplicationOperationSerializer(), StopApplicationOperationDeserializer()).roundTrip(engine, input)

    suspend fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse =
        operation("UpdateApplication", UpdateApplicationOperationSerializer(), UpdateApplicationOperationDeserializer()).roundTrip(engine, input)

    private fun <I, O> operation(
        name: String,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocol: AwsJsonProtocol.Config.() -> Unit = {
            serviceShapeName = "KinesisAnalytics_20180523"
            version = "1.1"
        },
        userAgent: UserAgent.Config.() -> Unit = { staticMetadata = awsUserAgentMetadata },
    ) = SdkHttpOperation(name, serializer, deserializer).apply {
        // Middleware goes onto the new operation in this order, protocol first and then user
        // agent, before apply hands the operation back for roundTrip.
        install(AwsJsonProtocol(protocol))
        install(UserAgent(userAgent))
    }
}
