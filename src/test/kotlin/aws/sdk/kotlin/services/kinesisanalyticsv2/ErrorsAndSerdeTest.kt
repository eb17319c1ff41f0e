/*
 * Runs each operation in calls against the loopback server and checks the error side of the
 * client. It checks which error codes map to a modeled exception subclass and which fall back to
 * the base exception, how a non-JSON error body is reported, and how the code is taken from a
 * header or a prefixed __type. The last test checks that unknown keys and null list or map entries
 * in a response are skipped.
 */
package aws.sdk.kotlin.services.kinesisanalyticsv2

import aws.sdk.kotlin.services.kinesisanalyticsv2.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

private const val CM = "ConcurrentModification"
private const val IAC = "InvalidApplicationConfiguration"
private const val IA = "InvalidArgument"
private const val IR = "InvalidRequest"
private const val RIU = "ResourceInUse"
private const val RNF = "ResourceNotFound"
private const val UO = "UnsupportedOperation"

class ErrorsAndSerdeTest {
    /**
     * Each pair holds the error-code names the operation maps to its own exception types, together
     * with a call made with an empty request, since only the error path is exercised.
     */
    private val calls: List<Pair<List<String>, suspend KinesisAnalyticsV2Client.() -> Any>> = listOf(
        listOf(CM, IAC, IA, IR, RIU, RNF) to { stopApplication(StopApplicationRequest.invoke {}) },
        listOf(IA, RNF, UO) to { describeApplicationVersion(DescribeApplicationVersionRequest.invoke {}) },
        listOf(CM, IA, IR, RIU, RNF) to { deleteApplicationReferenceDataSource(DeleteApplicationReferenceDataSourceRequest.invoke {}) },
        listOf(IA, RIU, RNF) to { createApplicationPresignedUrl(CreateApplicationPresignedUrlRequest.invoke {}) },
        listOf(IA, IR, UO) to { discoverInputSchema(DiscoverInputSchemaRequest.invoke {}) },
        listOf(CM, IA, IR, RIU, UO) to { createApplication(CreateApplicationRequest.invoke {}) },
        listOf(CM, IAC, IA, IR, RIU, RNF) to { updateApplication(UpdateApplicationRequest.invoke {}) },
        listOf(IAC, IA, IR, RIU, RNF) to { startApplication(StartApplicationRequest.invoke {}) },
        listOf(IA, RNF, UO) to { describeApplicationSnapshot(DescribeApplicationSnapshotRequest.invoke {}) },
        listOf(CM, IAC, IA, RIU, RNF) to { addApplicationVpcConfiguration(AddApplicationVpcConfigurationRequest.invoke {}) },
    )

    @Test
    fun everyOperationMapsListedCodesAndFallsBackOtherwise() = serve {
        // Ten operations times seven names gives seventy request and reply rounds on one server.
        for ((listed, call) in calls) for (name in listOf(CM, IAC, IA, IR, RIU, RNF, UO)) {
            val code = name + "Exception"
            answer(400, """{"__type":"$code","message":"says $code"}""", "x-amzn-RequestId" to "rid-1")
            val e = assertFailsWith<KinesisAnalyticsV2Exception> { client.call() }
            // For example, DiscoverInputSchema lists IA, IR and UO, so a ResourceNotFoundException
            // reply must come back as the plain KinesisAnalyticsV2Exception and not as its own
            // subclass.
            assertEquals(if (name in listed) code else "KinesisAnalyticsV2Exception", e::class.simpleName, "$listed $code")
            // Message, error code, request id and status must all survive, even on the fallback
            // path.
            check("says $code" to e.message, code to e.errorCode, "rid-1" to e.requestId, 400 to e.statusCode)
        }
    }

    @Test
    fun everyOperationReportsAnErrorBodyThatIsNotJson() = serve {
        // A single answer serves the whole loop because Loopback keeps its reply until answer is
        // called again.
        answer(500, "<html>busy</html>", "x-amzn-RequestId" to "rid-2")
        for ((_, call) in calls) {
            val e = assertFailsWith<KinesisAnalyticsV2Exception> { client.call() }
            check(KinesisAnalyticsV2Exception::class to e::class, "Failed to parse response as 'awsJson1_1' error" to e.message,
                500 to e.statusCode, "rid-2" to e.requestId)
            // No __type can be read from the HTML body, so no error code is set.
            assertNull(e.errorCode)
        }
    }

    @Test
    fun errorCodeIsReducedFromHeaderOrPrefixedType() = serve {
        val call = suspend { client.describeApplicationSnapshot(DescribeApplicationSnapshotRequest.invoke {}) }
        // The header and the body name different exceptions. The header wins, and its value is cut
        // down to the part between '#' and ':' before matching.
        answer(404, """{"__type":"InvalidArgumentException","message":"gone"}""", "X-Amzn-ErrorType" to "aws.prefix#ResourceNotFoundException:http://x")
        val a = assertFailsWith<ResourceNotFoundException> { call() }
        check("gone" to a.message, "ResourceNotFoundException" to a.errorCode)
        // Calling answer without headers replaces the header map with an empty one, so this time
        // the code comes from the prefixed __type, reduced the same way.
        answer(400, """{"__type":"aws.prefix#InvalidArgumentException:http://x","message":"bad"}""")
        val b = assertFailsWith<InvalidArgumentException> { call() }
        check("bad" to b.message, "InvalidArgumentException" to b.errorCode)
    }

    @Test
    fun responsesSkipUnknownKeysAndDropNullElements() = serve(
        """{"Extra":{"a":[1,{"b":null}]},"ApplicationVersionDetail":{"X":[{"y":1}],"Y":null,"ApplicationName":"app",
        "CloudWatchLoggingOptionDescriptions":[null,{"LogStreamARN":"ls","Z":true}],
        "ApplicationConfigurationDescription":{"EnvironmentPropertyDescriptions":{"PropertyGroupDescriptions":[null,{"PropertyGroupId":"g","PropertyMap":{"k":"v","n":null}},null]},
        "SqlApplicationConfigurationDescription":{"OutputDescriptions":[null],"ReferenceDataSourceDescriptions":[{"ReferenceSchema":{"RecordColumns":[null,{"Name":"c"}]}}]}}},"Z":2}""",
    ) {
        // The keys Extra, X, Y and Z are unknown to the model and are skipped, nested values
        // included, without failing the call.
        val d = client.describeApplicationVersion(DescribeApplicationVersionRequest.invoke {}).applicationVersionDetail!!
        val c = d.applicationConfigurationDescription!!
        val groups = c.environmentPropertyDescriptions!!.propertyGroupDescriptions!!
        val sql = c.sqlApplicationConfigurationDescription!!
        // Null entries are dropped rather than kept. The logging list [null, {...}] yields one
        // description, the three-entry group list yields a single group, the map loses key n, and
        // OutputDescriptions [null] becomes an empty list rather than null.
        check(
            "app" to d.applicationName, listOf("ls") to d.cloudWatchLoggingOptionDescriptions?.map { it.logStreamArn },
            listOf("g") to groups.map { it.propertyGroupId }, mapOf("k" to "v") to groups.single().propertyMap,
            0 to sql.outputDescriptions?.size,
            listOf("c") to sql.referenceDataSourceDescriptions?.single()?.referenceSchema?.recordColumns?.map { it.name },
        )
    }
}
