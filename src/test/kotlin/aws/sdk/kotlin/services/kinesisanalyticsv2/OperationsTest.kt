/*
 * Drives each client operation once against the loopback server and checks both directions of the
 * wire format: the JSON body and headers the client sends, and the model it builds from a canned
 * reply. SCHEMA is the exact encoding of the schema object, so it serves both as an expected
 * request fragment and as a response fragment. Each test passes its reply to serve and makes one
 * call. It then uses sent to compare the request and, in most tests, check to compare parsed
 * fields.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.*
import kotlin.test.Test
import kotlin.test.assertNotNull

/**
 * The key order here is the order the serializer emits: RecordFormat, RecordEncoding,
 * RecordColumns. sent compares bodies as plain strings, so any reordering would fail the create
 * test that embeds this.
 */
private const val SCHEMA = """{"RecordFormat":{"RecordFormatType":"JSON","MappingParameters":{"JSONMappingParameters":{"RecordRowPath":"r"},"CSVMappingParameters":{"RecordRowDelimiter":"|","RecordColumnDelimiter":","}}},"RecordEncoding":"UTF-8","RecordColumns":[{"Name":"c","Mapping":"m","SqlType":"INT"}]}"""

/**
 * Fills nearly every description field so that one reply exercises the whole nested parse.
 * RuntimeEnvironment uses the wire spelling with hyphens, which must map to the underscore
 * constant.
 */
private const val VERSION = """{"ApplicationVersionDetail":{"ApplicationARN":"arn","ApplicationName":"app","ApplicationDescription":"d","ApplicationStatus":"RUNNING","ApplicationVersionId":2,"RuntimeEnvironment":"ZEPPELIN-FLINK-3_0","ApplicationMode":"INTERACTIVE","ServiceExecutionRole":"role",
"ApplicationConfigurationDescription":{"ApplicationCodeConfigurationDescription":{"CodeContentType":"ZIPFILE","CodeContentDescription":{"TextContent":"t","CodeMD5":"md5","CodeSize":42,"S3ApplicationCodeLocationDescription":{"BucketARN":"cb","FileKey":"ck","ObjectVersion":"cv"}}},
"EnvironmentPropertyDescriptions":{"PropertyGroupDescriptions":[{"PropertyGroupId":"g","PropertyMap":{"k":"v","k2":"v2"}}]},
"FlinkApplicationConfigurationDescription":{"CheckpointConfigurationDescription":{"ConfigurationType":"DEFAULT","CheckpointingEnabled":true,"CheckpointInterval":60000,"MinPauseBetweenCheckpoints":5000},"MonitoringConfigurationDescription":{"ConfigurationType":"CUSTOM","MetricsLevel":"APPLICATION","LogLevel":"ERROR"},"ParallelismConfigurationDescription":{"ConfigurationType":"CUSTOM","Parallelism":4,"ParallelismPerKPU":1,"CurrentParallelism":3,"AutoScalingEnabled":true},"JobPlanDescription":"plan"},
"SqlApplicationConfigurationDescription":{"OutputDescriptions":[{"OutputId":"o1","Name":"out","KinesisStreamsOutputDescription":{"ResourceARN":"ks"},"KinesisFirehoseOutputDescription":{"ResourceARN":"kf"},"LambdaOutputDescription":{"ResourceARN":"l"},"DestinationSchema":{"RecordFormatType":"CSV"}}],
"ReferenceDataSourceDescriptions":[{"ReferenceId":"r1","TableName":"t","S3ReferenceDataSourceDescription":{"BucketARN":"rb","FileKey":"rk"},"ReferenceSchema":$SCHEMA}]},
"RunConfigurationDescription":{"FlinkRunConfigurationDescription":{"AllowNonRestoredState":true}},
"ZeppelinApplicationConfigurationDescription":{"CatalogConfigurationDescription":{"GlueDataCatalogConfigurationDescription":{"DatabaseARN":"db"}},"DeployAsApplicationConfigurationDescription":{"S3ContentLocationDescription":{"BucketARN":"zb","BasePath":"zp"}}}},
"CloudWatchLoggingOptionDescriptions":[{"CloudWatchLoggingOptionId":"1.1","LogStreamARN":"ls","RoleARN":"lr"}]}}"""

class OperationsTest {
    /**
     * Builds the same structure that SCHEMA spells out in JSON, so serializing it must reproduce
     * SCHEMA character for character.
     */
    private val schema = SourceSchema.invoke {
        recordFormat = RecordFormat.invoke {
            recordFormatType = RecordFormatType.JSON
            mappingParameters = MappingParameters.invoke {
                jsonMappingParameters = JsonMappingParameters.invoke { recordRowPath = "r" }
                csvMappingParameters = CsvMappingParameters.invoke { recordRowDelimiter = "|"; recordColumnDelimiter = "," }
            }
        }
        recordEncoding = "UTF-8"
        recordColumns = listOf(RecordColumn.invoke { name = "c"; mapping = "m"; sqlType = "INT" })
    }
    /**
     * objectVersion is left unset, so its key is absent wherever this location is written, as in
     * the Zeppelin parts of the create and update expectations.
     */
    private val s3 = S3ContentLocation.invoke { bucketArn = "b"; fileKey = "k" }

    @Test
    fun stopApplication() = serve {
        // The default reply is {}, so this only shows that an empty object parses into a response.
        assertNotNull(client.stopApplication(StopApplicationRequest.invoke { applicationName = "app" }))
        sent("StopApplication", """{"ApplicationName":"app"}""")
    }

    @Test
    fun startApplication() = serve {
        assertNotNull(client.startApplication(StartApplicationRequest.invoke {
            applicationName = "app"
            runConfiguration = RunConfiguration.invoke {
                // false is set explicitly and is written, which shows that a set false boolean is
                // kept while an unset member is left out.
                flinkRunConfiguration = FlinkRunConfiguration.invoke { allowNonRestoredState = false }
                // The enum goes out under its wire name, which here matches the Kotlin constant.
                applicationRestoreConfiguration = ApplicationRestoreConfiguration.invoke { applicationRestoreType = ApplicationRestoreType.SKIP_RESTORE_FROM_SNAPSHOT }
            }
        }))
        sent("StartApplication", """{"ApplicationName":"app","RunConfiguration":{"FlinkRunConfiguration":{"AllowNonRestoredState":false},"ApplicationRestoreConfiguration":{"ApplicationRestoreType":"SKIP_RESTORE_FROM_SNAPSHOT"}}}""")
    }

    /**
     * The reply is VERSION, and the assertions below walk every description it contains.
     */
    @Test
    fun describeApplicationVersionReadsEveryDescription() = serve(VERSION) {
        // The version id is given as a plain 2 and written as a JSON number.
        val d = client.describeApplicationVersion(DescribeApplicationVersionRequest.invoke { applicationName = "app"; applicationVersionId = 2 }).applicationVersionDetail!!
        sent("DescribeApplicationVersion", """{"ApplicationName":"app","ApplicationVersionId":2}""")
        val c = d.applicationConfigurationDescription!!
        val code = c.applicationCodeConfigurationDescription!!
        val f = c.flinkApplicationConfigurationDescription!!
        val sql = c.sqlApplicationConfigurationDescription!!
        // single() also asserts there is exactly one output description, so an extra or missing
        // element fails here.
        val o = sql.outputDescriptions!!.single()
        val ref = sql.referenceDataSourceDescriptions!!.single()
        // recordFormat belongs to the reference schema, which in VERSION is SCHEMA itself, so the
        // JSON and CSV mapping values checked below are the schema's.
        val fmt = ref.referenceSchema!!.recordFormat!!
        val col = ref.referenceSchema!!.recordColumns!!.single()
        val z = c.zeppelinApplicationConfigurationDescription!!
        val log = d.cloudWatchLoggingOptionDescriptions!!.single()
        // Numbers come back in their model widths: the version id, code size and checkpoint
        // timings as Long (2L, 42L, 60000L, 5000L), and the parallelism values as Int. The wire
        // string ZEPPELIN-FLINK-3_0 maps to ZEPPELIN_FLINK_3_0.
        check(
            "arn" to d.applicationArn, "app" to d.applicationName, "d" to d.applicationDescription,
            ApplicationStatus.RUNNING to d.applicationStatus, 2L to d.applicationVersionId,
            RuntimeEnvironment.ZEPPELIN_FLINK_3_0 to d.runtimeEnvironment, ApplicationMode.INTERACTIVE to d.applicationMode, "role" to d.serviceExecutionRole,
            CodeContentType.ZIPFILE to code.codeContentType, "t" to code.codeContentDescription?.textContent,
            "md5" to code.codeContentDescription?.codeMd5, 42L to code.codeContentDescription?.codeSize,
            "cb" to code.codeContentDescription?.s3ApplicationCodeLocationDescription?.bucketArn,
            "ck" to code.codeContentDescription?.s3ApplicationCodeLocationDescription?.fileKey,
            "cv" to code.codeContentDescription?.s3ApplicationCodeLocationDescription?.objectVersion,
            "g" to c.environmentPropertyDescriptions?.propertyGroupDescriptions?.single()?.propertyGroupId,
            mapOf("k" to "v", "k2" to "v2") to c.environmentPropertyDescriptions?.propertyGroupDescriptions?.single()?.propertyMap,
            ConfigurationType.DEFAULT to f.checkpointConfigurationDescription?.configurationType,
            true to f.checkpointConfigurationDescription?.checkpointingEnabled,
            60000L to f.checkpointConfigurationDescription?.checkpointInterval,
            5000L to f.checkpointConfigurationDescription?.minPauseBetweenCheckpoints,
            MetricsLevel.APPLICATION to f.monitoringConfigurationDescription?.metricsLevel,
            LogLevel.ERROR to f.monitoringConfigurationDescription?.logLevel,
            ConfigurationType.CUSTOM to f.monitoringConfigurationDescription?.configurationType,
            4 to f.parallelismConfigurationDescription?.parallelism, 1 to f.parallelismConfigurationDescription?.parallelismPerKpu,
            3 to f.parallelismConfigurationDescription?.currentParallelism, true to f.parallelismConfigurationDescription?.autoScalingEnabled,
            "plan" to f.jobPlanDescription,
            "o1" to o.outputId, "out" to o.name, "ks" to o.kinesisStreamsOutputDescription?.resourceArn,
            "kf" to o.kinesisFirehoseOutputDescription?.resourceArn, "l" to o.lambdaOutputDescription?.resourceArn,
            RecordFormatType.CSV to o.destinationSchema?.recordFormatType,
            "r1" to ref.referenceId, "t" to ref.tableName,
            "rb" to ref.s3ReferenceDataSourceDescription?.bucketArn, "rk" to ref.s3ReferenceDataSourceDescription?.fileKey,
            RecordFormatType.JSON to fmt.recordFormatType, "r" to fmt.mappingParameters?.jsonMappingParameters?.recordRowPath,
            "|" to fmt.mappingParameters?.csvMappingParameters?.recordRowDelimiter,
            "," to fmt.mappingParameters?.csvMappingParameters?.recordColumnDelimiter,
            "UTF-8" to ref.referenceSchema?.recordEncoding, "c" to col.name, "m" to col.mapping, "INT" to col.sqlType,
            true to c.runConfigurationDescription?.flinkRunConfigurationDescription?.allowNonRestoredState,
            "db" to z.catalogConfigurationDescription?.glueDataCatalogConfigurationDescription?.databaseArn,
            "zb" to z.deployAsApplicationConfigurationDescription?.s3ContentLocationDescription?.bucketArn,
            "zp" to z.deployAsApplicationConfigurationDescription?.s3ContentLocationDescription?.basePath,
            "1.1" to log.cloudWatchLoggingOptionId, "ls" to log.logStreamArn, "lr" to log.roleArn,
        )
    }

    /**
     * The reply JSON is handed to serve, so it is in place before the call.
     */
    @Test
    fun deleteApplicationReferenceDataSource() = serve("""{"ApplicationARN":"arn","ApplicationVersionId":3}""") {
        val r = client.deleteApplicationReferenceDataSource(DeleteApplicationReferenceDataSourceRequest.invoke {
            // The dotted reference id is sent as a string, while the version id is sent as a
            // number.
            applicationName = "app"; currentApplicationVersionId = 2; referenceId = "1.1"
        })
        sent("DeleteApplicationReferenceDataSource", """{"ApplicationName":"app","CurrentApplicationVersionId":2,"ReferenceId":"1.1"}""")
        // The reply's ApplicationVersionId 3 parses to 3L, independent of the 2 that was sent.
        check("arn" to r.applicationArn, 3L to r.applicationVersionId)
    }

    @Test
    fun createApplicationPresignedUrl() = serve("""{"AuthorizedUrl":"https://u"}""") {
        // UrlType.ZEPPELIN_UI_URL goes out as the string ZEPPELIN_UI_URL.
        val r = client.createApplicationPresignedUrl(CreateApplicationPresignedUrlRequest.invoke { applicationName = "app"; urlType = UrlType.ZEPPELIN_UI_URL })
        sent("CreateApplicationPresignedUrl", """{"ApplicationName":"app","UrlType":"ZEPPELIN_UI_URL"}""")
        check("https://u" to r.authorizedUrl)
    }

    /**
     * The reply also carries ParsedInputRecords and RawInputRecords, and the call must succeed
     * with them present, though only InputSchema is checked. The backslashes sit inside a raw
     * string, so the server sends an escaped JSON string, not a nested object.
     */
    @Test
    fun discoverInputSchemaSkipsUnmodelledRecords() = serve("""{"InputSchema":{"RecordEncoding":"UTF-8","RecordColumns":[{"Name":"a","SqlType":"BIGINT"}],"RecordFormat":{"RecordFormatType":"JSON"}},"ParsedInputRecords":[["1"]],"RawInputRecords":["{\"a\":1}"]}""") {
        val r = client.discoverInputSchema(DiscoverInputSchemaRequest.invoke {
            s3Configuration = S3Configuration.invoke { bucketArn = "b"; fileKey = "k" }; serviceExecutionRole = "role"
        })
        // Only the two set members appear in the body; unset members are left out rather than
        // written as null.
        sent("DiscoverInputSchema", """{"S3Configuration":{"BucketARN":"b","FileKey":"k"},"ServiceExecutionRole":"role"}""")
        // inputSchema is taken as non-null first, and its single column must give name a and type
        // BIGINT.
        val s = r.inputSchema!!
        check("UTF-8" to s.recordEncoding, "a" to s.recordColumns?.single()?.name, "BIGINT" to s.recordColumns?.single()?.sqlType, RecordFormatType.JSON to s.recordFormat?.recordFormatType)
    }

    /**
     * Sets nearly every configuration branch, so one string comparison checks field names, nesting
     * and order across the whole create serializer.
     */
    @Test
    fun createApplicationWritesWireFormats() = serve("""{"ApplicationDetail":{"ApplicationARN":"arn","ApplicationStatus":"READY","ApplicationVersionId":1,"RuntimeEnvironment":"FLINK-1_20"}}""") {
        val r = client.createApplication(CreateApplicationRequest.invoke {
            // Members are assigned in a different order from the one the body lists them in; the
            // serializer's own order decides the output.
            applicationName = "app"; applicationMode = ApplicationMode.STREAMING
            runtimeEnvironment = RuntimeEnvironment.FLINK_1_20; serviceExecutionRole = "role"
            cloudWatchLoggingOptions = listOf(CloudWatchLoggingOption.invoke { logStreamArn = "ls" })
            // An empty tag list is still written, as "Tags":[], while an unset member is omitted.
            tags = emptyList()
            applicationConfiguration = ApplicationConfiguration.invoke {
                sqlApplicationConfiguration = SqlApplicationConfiguration.invoke {
                    inputs = listOf(Input.invoke {
                        // The same schema object is used for the input and the reference source,
                        // so SCHEMA appears twice in the expected body.
                        namePrefix = "in"; inputSchema = schema
                        kinesisStreamsInput = KinesisStreamsInput.invoke { resourceArn = "ks" }
                        kinesisFirehoseInput = KinesisFirehoseInput.invoke { resourceArn = "kf" }
                    })
                    // No output id is set, so no OutputId key appears for this output.
                    outputs = listOf(Output.invoke {
                        name = "out"
                        kinesisStreamsOutput = KinesisStreamsOutput.invoke { resourceArn = "ks" }
                        kinesisFirehoseOutput = KinesisFirehoseOutput.invoke { resourceArn = "kf" }
                        lambdaOutput = LambdaOutput.invoke { resourceArn = "l" }
                        destinationSchema = DestinationSchema.invoke { recordFormatType = RecordFormatType.CSV }
                    })
                    referenceDataSources = listOf(ReferenceDataSource.invoke {
                        tableName = "t"; referenceSchema = schema
                        s3ReferenceDataSource = S3ReferenceDataSource.invoke { bucketArn = "b"; fileKey = "k" }
                    })
                }
                flinkApplicationConfiguration = FlinkApplicationConfiguration.invoke {
                    checkpointConfiguration = CheckpointConfiguration.invoke {
                        configurationType = ConfigurationType.CUSTOM; checkpointingEnabled = true; checkpointInterval = 60000; minPauseBetweenCheckpoints = 5000
                    }
                    monitoringConfiguration = MonitoringConfiguration.invoke {
                        configurationType = ConfigurationType.CUSTOM; metricsLevel = MetricsLevel.TASK; logLevel = LogLevel.WARN
                    }
                    parallelismConfiguration = ParallelismConfiguration.invoke {
                        // parallelismPerKpu is written under the key ParallelismPerKPU, and
                        // autoScalingEnabled false is still written.
                        autoScalingEnabled = false; configurationType = ConfigurationType.CUSTOM; parallelism = 4; parallelismPerKpu = 2
                    }
                }
                environmentProperties = EnvironmentProperties.invoke {
                    // The map keeps insertion order, a then b, which matches the expected JSON
                    // string.
                    propertyGroups = listOf(PropertyGroup.invoke { propertyGroupId = "g"; propertyMap = mapOf("a" to "1", "b" to "2") })
                }
                applicationCodeConfiguration = ApplicationCodeConfiguration.invoke {
                    codeContentType = CodeContentType.ZIPFILE
                    codeContent = CodeContent.invoke {
                        // The bytes 0xfb and 0xff encode to base64 +/8=. Their bits split as
                        // 111110, 111111 and 1111 padded with two zero bits, giving indexes 62, 63
                        // and 60, which are '+', '/' and '8'. One '=' follows because two bytes
                        // fill only three characters.
                        zipFileContent = byteArrayOf(0xfb.toByte(), 0xff.toByte())
                        s3ContentLocation = S3ContentLocation.invoke { bucketArn = "b"; fileKey = "k"; objectVersion = "v" }
                    }
                }
                applicationSnapshotConfiguration = ApplicationSnapshotConfiguration.invoke { snapshotsEnabled = true }
                // Subnet and security group ids are plain string lists, written as JSON arrays.
                vpcConfigurations = listOf(VpcConfiguration.invoke { subnetIds = listOf("s1"); securityGroupIds = listOf("sg") })
                zeppelinApplicationConfiguration = ZeppelinApplicationConfiguration.invoke {
                    customArtifactsConfiguration = listOf(CustomArtifactConfiguration.invoke {
                        // The Maven reference keys come out in the order GroupId, ArtifactId,
                        // Version.
                        mavenReference = MavenReference.invoke { groupId = "g"; artifactId = "a"; version = "1" }
                        s3ContentLocation = s3
                    })
                }
            }
        })
        // The top-level keys run ApplicationConfiguration, ApplicationMode, ApplicationName,
        // CloudWatchLoggingOptions, RuntimeEnvironment, ServiceExecutionRole, Tags, which is
        // alphabetical. The keys inside ApplicationConfiguration are not in that order, and
        // CodeContentType comes after CodeContent.
        sent("CreateApplication", """{"ApplicationConfiguration":{"SqlApplicationConfiguration":{"Inputs":[{"NamePrefix":"in","InputSchema":$SCHEMA,"KinesisStreamsInput":{"ResourceARN":"ks"},"KinesisFirehoseInput":{"ResourceARN":"kf"}}],""" +
            """"Outputs":[{"Name":"out","KinesisStreamsOutput":{"ResourceARN":"ks"},"KinesisFirehoseOutput":{"ResourceARN":"kf"},"LambdaOutput":{"ResourceARN":"l"},"DestinationSchema":{"RecordFormatType":"CSV"}}],""" +
            """"ReferenceDataSources":[{"TableName":"t","S3ReferenceDataSource":{"BucketARN":"b","FileKey":"k"},"ReferenceSchema":$SCHEMA}]},""" +
            """"FlinkApplicationConfiguration":{"CheckpointConfiguration":{"ConfigurationType":"CUSTOM","CheckpointingEnabled":true,"CheckpointInterval":60000,"MinPauseBetweenCheckpoints":5000},""" +
            """"MonitoringConfiguration":{"ConfigurationType":"CUSTOM","MetricsLevel":"TASK","LogLevel":"WARN"},"ParallelismConfiguration":{"AutoScalingEnabled":false,"ConfigurationType":"CUSTOM","Parallelism":4,"ParallelismPerKPU":2}},""" +
            """"EnvironmentProperties":{"PropertyGroups":[{"PropertyGroupId":"g","PropertyMap":{"a":"1","b":"2"}}]},""" +
            """"ApplicationCodeConfiguration":{"CodeContent":{"ZipFileContent":"+/8=","S3ContentLocation":{"BucketARN":"b","FileKey":"k","ObjectVersion":"v"}},"CodeContentType":"ZIPFILE"},""" +
            """"ApplicationSnapshotConfiguration":{"SnapshotsEnabled":true},"VpcConfigurations":[{"SubnetIds":["s1"],"SecurityGroupIds":["sg"]}],""" +
            """"ZeppelinApplicationConfiguration":{"CustomArtifactsConfiguration":[{"MavenReference":{"GroupId":"g","ArtifactId":"a","Version":"1"},"S3ContentLocation":{"BucketARN":"b","FileKey":"k"}}]}},""" +
            """"ApplicationMode":"STREAMING","ApplicationName":"app","CloudWatchLoggingOptions":[{"LogStreamARN":"ls"}],"RuntimeEnvironment":"FLINK-1_20","ServiceExecutionRole":"role","Tags":[]}""")
        val d = r.applicationDetail!!
        // The reply's FLINK-1_20 maps back to FLINK_1_20, the same constant that was sent.
        check("arn" to d.applicationArn, ApplicationStatus.READY to d.applicationStatus, 1L to d.applicationVersionId, RuntimeEnvironment.FLINK_1_20 to d.runtimeEnvironment)
    }

    /**
     * Sets every update branch, so the names and order of the update serializer are checked in one
     * comparison.
     */
    @Test
    fun updateApplication() = serve("""{"ApplicationDetail":{"ApplicationVersionId":4}}""") {
        val r = client.updateApplication(UpdateApplicationRequest.invoke {
            applicationName = "app"; currentApplicationVersionId = 3; conditionalToken = "tok"; serviceExecutionRoleUpdate = "role2"
            // Only the logging option id and the new stream ARN are set, so the update element
            // holds just those two keys.
            cloudWatchLoggingOptionUpdates = listOf(CloudWatchLoggingOptionUpdate.invoke { cloudWatchLoggingOptionId = "1.1"; logStreamArnUpdate = "ls2" })
            runConfigurationUpdate = RunConfigurationUpdate.invoke {
                flinkRunConfiguration = FlinkRunConfiguration.invoke { allowNonRestoredState = true }
                applicationRestoreConfiguration = ApplicationRestoreConfiguration.invoke {
                    // Both restore fields are set and both are written, restore type first.
                    applicationRestoreType = ApplicationRestoreType.RESTORE_FROM_CUSTOM_SNAPSHOT; snapshotName = "snap"
                }
            }
            applicationConfigurationUpdate = ApplicationConfigurationUpdate.invoke {
                sqlApplicationConfigurationUpdate = SqlApplicationConfigurationUpdate.invoke {
                    inputUpdates = listOf(InputUpdate.invoke {
                        inputId = "1.1"; namePrefixUpdate = "p"
                        // The Lambda processor update nests one level deeper,
                        // InputProcessingConfigurationUpdate then InputLambdaProcessorUpdate, and
                        // its ARN key is spelled ResourceARNUpdate.
                        inputProcessingConfigurationUpdate = InputProcessingConfigurationUpdate.invoke {
                            inputLambdaProcessorUpdate = InputLambdaProcessorUpdate.invoke { resourceArnUpdate = "l" }
                        }
                        kinesisStreamsInputUpdate = KinesisStreamsInputUpdate.invoke { resourceArnUpdate = "ks" }
                        kinesisFirehoseInputUpdate = KinesisFirehoseInputUpdate.invoke { resourceArnUpdate = "kf" }
                        inputSchemaUpdate = InputSchemaUpdate.invoke {
                            // A RecordColumn with only a name is written as {"Name":"c"}; the
                            // unset mapping and SQL type are dropped.
                            recordColumnUpdates = listOf(RecordColumn.invoke { name = "c" }); recordEncodingUpdate = "UTF-8"
                            recordFormatUpdate = RecordFormat.invoke { recordFormatType = RecordFormatType.CSV }
                        }
                        inputParallelismUpdate = InputParallelismUpdate.invoke { countUpdate = 2 }
                    })
                }
                applicationCodeConfigurationUpdate = ApplicationCodeConfigurationUpdate.invoke {
                    codeContentTypeUpdate = CodeContentType.PLAINTEXT
                    // The single byte 1 encodes to base64 AQ==. Its bits split as 000000 and
                    // 010000, indexes 0 and 16, which are 'A' and 'Q', followed by two '=' for
                    // padding.
                    codeContentUpdate = CodeContentUpdate.invoke { textContentUpdate = "sql"; zipFileContentUpdate = byteArrayOf(1) }
                }
                flinkApplicationConfigurationUpdate = FlinkApplicationConfigurationUpdate.invoke {
                    checkpointConfigurationUpdate = CheckpointConfigurationUpdate.invoke {
                        configurationTypeUpdate = ConfigurationType.DEFAULT; checkpointingEnabledUpdate = false; checkpointIntervalUpdate = 1; minPauseBetweenCheckpointsUpdate = 2
                    }
                    monitoringConfigurationUpdate = MonitoringConfigurationUpdate.invoke {
                        // OPERATOR and DEBUG go out under their wire names.
                        configurationTypeUpdate = ConfigurationType.CUSTOM; metricsLevelUpdate = MetricsLevel.OPERATOR; logLevelUpdate = LogLevel.DEBUG
                    }
                    parallelismConfigurationUpdate = ParallelismConfigurationUpdate.invoke {
                        autoScalingEnabledUpdate = true; configurationTypeUpdate = ConfigurationType.CUSTOM; parallelismUpdate = 8; parallelismPerKpuUpdate = 1
                    }
                }
                environmentPropertyUpdates = EnvironmentPropertyUpdates.invoke {
                    propertyGroups = listOf(PropertyGroup.invoke { propertyGroupId = "g"; propertyMap = mapOf("k" to "v") })
                }
                applicationSnapshotConfigurationUpdate = ApplicationSnapshotConfigurationUpdate.invoke { snapshotsEnabledUpdate = false }
                vpcConfigurationUpdates = listOf(VpcConfigurationUpdate.invoke {
                    vpcConfigurationId = "v1"; subnetIdUpdates = listOf("s2"); securityGroupIdUpdates = listOf("sg2")
                })
                zeppelinApplicationConfigurationUpdate = ZeppelinApplicationConfigurationUpdate.invoke {
                    // The element type is CustomArtifactConfiguration, as in the create request.
                    // With no Maven reference set, only S3ContentLocation is written.
                    customArtifactsConfigurationUpdate = listOf(CustomArtifactConfiguration.invoke { s3ContentLocation = s3 })
                }
            }
        })
        // The top-level keys again come out alphabetically, with ApplicationConfigurationUpdate
        // first and ServiceExecutionRoleUpdate last.
        sent("UpdateApplication", """{"ApplicationConfigurationUpdate":{"SqlApplicationConfigurationUpdate":{"InputUpdates":[{"InputId":"1.1","NamePrefixUpdate":"p",""" +
            """"InputProcessingConfigurationUpdate":{"InputLambdaProcessorUpdate":{"ResourceARNUpdate":"l"}},"KinesisStreamsInputUpdate":{"ResourceARNUpdate":"ks"},"KinesisFirehoseInputUpdate":{"ResourceARNUpdate":"kf"},""" +
            """"InputSchemaUpdate":{"RecordColumnUpdates":[{"Name":"c"}],"RecordEncodingUpdate":"UTF-8","RecordFormatUpdate":{"RecordFormatType":"CSV"}},"InputParallelismUpdate":{"CountUpdate":2}}]},""" +
            """"ApplicationCodeConfigurationUpdate":{"CodeContentTypeUpdate":"PLAINTEXT","CodeContentUpdate":{"TextContentUpdate":"sql","ZipFileContentUpdate":"AQ=="}},""" +
            """"FlinkApplicationConfigurationUpdate":{"CheckpointConfigurationUpdate":{"ConfigurationTypeUpdate":"DEFAULT","CheckpointingEnabledUpdate":false,"CheckpointIntervalUpdate":1,"MinPauseBetweenCheckpointsUpdate":2},""" +
            """"MonitoringConfigurationUpdate":{"ConfigurationTypeUpdate":"CUSTOM","MetricsLevelUpdate":"OPERATOR","LogLevelUpdate":"DEBUG"},""" +
            """"ParallelismConfigurationUpdate":{"AutoScalingEnabledUpdate":true,"ConfigurationTypeUpdate":"CUSTOM","ParallelismUpdate":8,"ParallelismPerKPUUpdate":1}},""" +
            """"EnvironmentPropertyUpdates":{"PropertyGroups":[{"PropertyGroupId":"g","PropertyMap":{"k":"v"}}]},"ApplicationSnapshotConfigurationUpdate":{"SnapshotsEnabledUpdate":false},""" +
            """"VpcConfigurationUpdates":[{"VpcConfigurationId":"v1","SubnetIdUpdates":["s2"],"SecurityGroupIdUpdates":["sg2"]}],""" +
            """"ZeppelinApplicationConfigurationUpdate":{"CustomArtifactsConfigurationUpdate":[{"S3ContentLocation":{"BucketARN":"b","FileKey":"k"}}]}},""" +
            """"ApplicationName":"app","CloudWatchLoggingOptionUpdates":[{"CloudWatchLoggingOptionId":"1.1","LogStreamARNUpdate":"ls2"}],"ConditionalToken":"tok","CurrentApplicationVersionId":3,""" +
            """"RunConfigurationUpdate":{"FlinkRunConfiguration":{"AllowNonRestoredState":true},"ApplicationRestoreConfiguration":{"ApplicationRestoreType":"RESTORE_FROM_CUSTOM_SNAPSHOT","SnapshotName":"snap"}},"ServiceExecutionRoleUpdate":"role2"}""")
        // The reply's ApplicationDetail holds only ApplicationVersionId, and the call still parses
        // it, giving 4L.
        check(4L to r.applicationDetail?.applicationVersionId)
    }

    /**
     * SnapshotCreationTimestamp arrives as fractional epoch seconds. 1700000000.125 splits into
     * 1700000000 whole seconds and 0.125 × 1,000,000,000 = 125,000,000 nanoseconds.
     */
    @Test
    fun describeApplicationSnapshotReadsFractionalTimestamp() =
        serve("""{"SnapshotDetails":{"SnapshotName":"snap","SnapshotStatus":"CREATING","ApplicationVersionId":2,"SnapshotCreationTimestamp":1700000000.125}}""") {
            // The response member here is snapshotDetails, taken as non-null.
            val s = client.describeApplicationSnapshot(DescribeApplicationSnapshotRequest.invoke { applicationName = "app"; snapshotName = "snap" }).snapshotDetails!!
            sent("DescribeApplicationSnapshot", """{"ApplicationName":"app","SnapshotName":"snap"}""")
            check(
                "snap" to s.snapshotName, SnapshotStatus.CREATING to s.snapshotStatus, 2L to s.applicationVersionId,
                1700000000L to s.snapshotCreationTimestamp?.epochSeconds, 125_000_000 to s.snapshotCreationTimestamp?.nanosecondsOfSecond,
            )
        }

    /**
     * The reply's VpcConfigurationDescription is not asserted; only the ARN and the version are.
     */
    @Test
    fun addApplicationVpcConfiguration() =
        serve("""{"ApplicationARN":"arn","ApplicationVersionId":2,"VpcConfigurationDescription":{"VpcConfigurationId":"1.1","SubnetIds":["s1"]}}""") {
            // The body lists ApplicationName, ConditionalToken and CurrentApplicationVersionId
            // alphabetically, with VpcConfiguration last.
            val r = client.addApplicationVpcConfiguration(AddApplicationVpcConfigurationRequest.invoke {
                applicationName = "app"; conditionalToken = "t"; currentApplicationVersionId = 1
                // The two subnets are sent in list order, s1 then s2.
                vpcConfiguration = VpcConfiguration.invoke { subnetIds = listOf("s1", "s2"); securityGroupIds = listOf("sg") }
            })
            sent("AddApplicationVpcConfiguration", """{"ApplicationName":"app","ConditionalToken":"t","CurrentApplicationVersionId":1,"VpcConfiguration":{"SubnetIds":["s1","s2"],"SecurityGroupIds":["sg"]}}""")
            check("arn" to r.applicationArn, 2L to r.applicationVersionId)
        }
}
