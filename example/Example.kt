/*
 * Drives one pass through every client operation against a KinesisAnalyticsV2StandIn server that
 * serves from example/data, and prints what each call returns. Requests are put together with the
 * model types' invoke builders and sent through one KinesisAnalyticsV2Client pointed at the
 * server's endpoint. Results are read back through nullable description fields. The calls depend
 * on their order: the version ids passed to later calls assume the create, update and VPC calls
 * ran first, and orders-sql must exist before its reference data source is deleted. A finally
 * block stops the server however the run ends.
 */
package example

import aws.sdk.kotlin.services.kinesisanalyticsv2.KinesisAnalyticsV2Client
import aws.sdk.kotlin.services.kinesisanalyticsv2.model.*
import aws.sdk.kotlin.services.kinesisanalyticsv2.service.KinesisAnalyticsV2StandIn
import kotlinx.coroutines.runBlocking
import java.nio.file.Path

/**
 * Shared by main and status, so every versioned call on the first application targets the same
 * name; the second application, orders-sql, is named inline.
 */
const val NAME = "orders-app"

/** Runs every operation against the service stand-in on a free loopback port. */
fun main(): Unit = runBlocking {
    // Started outside the try, so if start throws, the call fails before the finally and there is
    // no server to stop.
    val service = KinesisAnalyticsV2StandIn(Path.of("example/data")).start(0)
    try {
        // Passing service.endpoint overrides the region-derived default, so here the region only
        // fills the client's region property.
        val client = KinesisAnalyticsV2Client("us-east-1", service.endpoint)

        // The !! throws NullPointerException if the response carries no applicationDetail; the run
        // then ends through the finally block.
        val created = client.createApplication(CreateApplicationRequest.invoke {
            applicationName = NAME
            runtimeEnvironment = RuntimeEnvironment.FLINK_1_20
            serviceExecutionRole = "arn:aws:iam::123456789012:role/orders"
            cloudWatchLoggingOptions = listOf(CloudWatchLoggingOption.invoke { logStreamArn = "arn:aws:logs:us-east-1:123456789012:log-group:orders:log-stream:app" })
            applicationConfiguration = ApplicationConfiguration.invoke {
                flinkApplicationConfiguration = FlinkApplicationConfiguration.invoke {
                    // The checkpoint interval is read as milliseconds, as the version-1 printout
                    // below labels it, so 60000 is one minute.
                    checkpointConfiguration = CheckpointConfiguration.invoke { configurationType = ConfigurationType.CUSTOM; checkpointingEnabled = true; checkpointInterval = 60000 }
                    monitoringConfiguration = MonitoringConfiguration.invoke { configurationType = ConfigurationType.CUSTOM; metricsLevel = MetricsLevel.TASK; logLevel = LogLevel.INFO }
                    parallelismConfiguration = ParallelismConfiguration.invoke { configurationType = ConfigurationType.CUSTOM; parallelism = 2; parallelismPerKpu = 1 }
                }
                environmentProperties = EnvironmentProperties.invoke {
                    propertyGroups = listOf(PropertyGroup.invoke { propertyGroupId = "consumer"; propertyMap = mapOf("stream" to "orders", "region" to "us-east-1") })
                }
            }
        }).applicationDetail!!
        println("created ${created.applicationName}: ${created.applicationStatus}, version ${created.applicationVersionId}")

        // Reads back version 1 to show the configuration as stored; each ?. step yields null in
        // the printout instead of failing when a level is missing.
        val v1 = client.describeApplicationVersion(DescribeApplicationVersionRequest.invoke { applicationName = NAME; applicationVersionId = 1 }).applicationVersionDetail!!
        val flink = v1.applicationConfigurationDescription?.flinkApplicationConfigurationDescription
        println("version 1: checkpointing ${flink?.checkpointConfigurationDescription?.checkpointingEnabled} every ${flink?.checkpointConfigurationDescription?.checkpointInterval} ms, " +
            "parallelism ${flink?.parallelismConfigurationDescription?.parallelism}, metrics ${flink?.monitoringConfigurationDescription?.metricsLevel}")
        v1.applicationConfigurationDescription?.environmentPropertyDescriptions?.propertyGroupDescriptions?.forEach { println("  properties ${it.propertyGroupId}: ${it.propertyMap}") }

        // currentApplicationVersionId = 1 names the version this update applies to; only a
        // parallelism change is set, and every other part of the update object stays null.
        val updated = client.updateApplication(UpdateApplicationRequest.invoke {
            applicationName = NAME
            currentApplicationVersionId = 1
            applicationConfigurationUpdate = ApplicationConfigurationUpdate.invoke {
                flinkApplicationConfigurationUpdate = FlinkApplicationConfigurationUpdate.invoke {
                    parallelismConfigurationUpdate = ParallelismConfigurationUpdate.invoke { parallelismUpdate = 4 }
                }
            }
        }).applicationDetail!!
        println("updated: version ${updated.applicationVersionId}, parallelism " +
            "${updated.applicationConfigurationDescription?.flinkApplicationConfigurationDescription?.parallelismConfigurationDescription?.parallelism}")

        // Uses 2 on the assumption that the update above produced version 2. If versioned calls
        // are added or reordered, this id and the 3 passed to status must move with them.
        val vpc = client.addApplicationVpcConfiguration(AddApplicationVpcConfigurationRequest.invoke {
            applicationName = NAME
            currentApplicationVersionId = 2
            vpcConfiguration = VpcConfiguration.invoke { subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1") }
        })
        println("VPC configuration added: ${vpc.applicationArn}, version ${vpc.applicationVersionId}")

        // Start and stop take no version id; status then reads version 3, the one expected after
        // the VPC change.
        client.startApplication(StartApplicationRequest.invoke { applicationName = NAME })
        println("started: ${status(client, 3)}")
        client.stopApplication(StopApplicationRequest.invoke { applicationName = NAME })
        println("stopped: ${status(client, 3)}")

        // No snapshot named nightly is created in this run, so this call relies on the server
        // already having it; the !! throws if snapshotDetails is absent.
        val snapshot = client.describeApplicationSnapshot(DescribeApplicationSnapshotRequest.invoke { applicationName = NAME; snapshotName = "nightly" }).snapshotDetails!!
        println("snapshot ${snapshot.snapshotName}: ${snapshot.snapshotStatus}, version ${snapshot.applicationVersionId}, taken ${snapshot.snapshotCreationTimestamp}")

        val url = client.createApplicationPresignedUrl(CreateApplicationPresignedUrlRequest.invoke { applicationName = NAME; urlType = UrlType.FLINK_DASHBOARD_URL })
        println("presigned URL: ${url.authorizedUrl}")

        // The discovered schema is kept and reused below as the reference schema of orders-sql.
        val schema = client.discoverInputSchema(DiscoverInputSchemaRequest.invoke {
            s3Configuration = S3Configuration.invoke { bucketArn = "arn:aws:s3:::orders"; fileKey = "orders.jsonl" }
            serviceExecutionRole = "arn:aws:iam::123456789012:role/orders"
        }).inputSchema!!
        println("schema discovered: ${schema.recordFormat?.recordFormatType}, ${schema.recordEncoding}")
        schema.recordColumns?.forEach { println("  column ${it.name} ${it.sqlType} (${it.mapping})") }

        // A second application with the SQL runtime; its response is ignored, and only its
        // existence matters for the delete that follows.
        client.createApplication(CreateApplicationRequest.invoke {
            applicationName = "orders-sql"
            runtimeEnvironment = RuntimeEnvironment.SQL_1_0
            applicationConfiguration = ApplicationConfiguration.invoke {
                sqlApplicationConfiguration = SqlApplicationConfiguration.invoke {
                    referenceDataSources = listOf(ReferenceDataSource.invoke {
                        tableName = "orders"
                        s3ReferenceDataSource = S3ReferenceDataSource.invoke { bucketArn = "arn:aws:s3:::orders"; fileKey = "orders.jsonl" }
                        referenceSchema = schema
                    })
                }
            }
        })
        // Targets version 1 of orders-sql, the version the create above is expected to leave; the
        // referenceId string is passed unchanged.
        val deleted = client.deleteApplicationReferenceDataSource(DeleteApplicationReferenceDataSourceRequest.invoke {
            applicationName = "orders-sql"
            currentApplicationVersionId = 1
            referenceId = "1.1"
        })
        println("reference data source deleted from orders-sql: version ${deleted.applicationVersionId}")

        // Only ResourceNotFoundException is caught here; any other failure propagates and still
        // passes through the finally.
        try {
            client.describeApplicationVersion(DescribeApplicationVersionRequest.invoke { applicationName = "no-such-app"; applicationVersionId = 1 })
        } catch (e: ResourceNotFoundException) {
            println("service error ${e::class.simpleName}: ${e.message} (code ${e.errorCode}, request id ${e.requestId})")
        }
    } finally {
        // Runs on success and on any exception, so the server does not outlive main.
        service.stop()
    }
}

/**
 * Always queries NAME, so it cannot report on orders-sql. It returns null when the response has no
 * applicationVersionDetail, and as a suspend function it can only be called from a coroutine such
 * as the runBlocking body.
 */
private suspend fun status(client: KinesisAnalyticsV2Client, version: Long) =
    client.describeApplicationVersion(DescribeApplicationVersionRequest.invoke { applicationName = NAME; applicationVersionId = version })
        .applicationVersionDetail?.applicationStatus
