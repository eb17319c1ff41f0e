// Stand-in for the KinesisAnalyticsV2 service (in memory, for the example and tests); not part of the library.
package aws.sdk.kotlin.services.kinesisanalyticsv2.service

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

private typealias Obj = MutableMap<String, Any?>

class KinesisAnalyticsV2StandIn(private val dataDir: java.nio.file.Path) {
    private class ApiError(val code: String, message: String) : Exception(message)

    private val json = JsonFactory()
    private val apps = LinkedHashMap<String, MutableList<Obj>>() // name -> detail per version
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: error("stand-in not started")
    val endpoint: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): KinesisAnalyticsV2StandIn {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // Requests are served without checking any signature or credentials, whereas the service
    // rejects requests that are not signed.
    @Synchronized
    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val target = ex.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val op = if (target.startsWith(PREFIX)) target.removePrefix(PREFIX) else ""
            val raw = ex.requestBody.use { it.readBytes() }
            val req = try {
                asObj(parse(raw)) ?: throw ApiError("InvalidRequestException", "Request body must be a JSON object")
            } catch (e: IOException) {
                throw ApiError("InvalidRequestException", "Request body is not valid JSON: ${e.message}")
            }
            200 to dispatch(op, req)
        } catch (e: ApiError) {
            400 to linkedMapOf("__type" to e.code, "message" to e.message)
        } catch (e: Exception) {
            500 to linkedMapOf("__type" to "InternalFailure", "message" to e.toString())
        }
        val bytes = ByteArrayOutputStream().also { out -> json.createGenerator(out).use { write(it, body) } }.toByteArray()
        ex.responseHeaders.add("x-amzn-RequestId", UUID.randomUUID().toString())
        ex.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // AddApplicationVpcConfiguration here only stores a new version and ignores the VPC settings
    // sent, which the service adds to the application's configuration.
    private fun dispatch(op: String, req: Obj): Any? = when (op) {
        "CreateApplication" -> createApplication(req)
        "DescribeApplicationVersion" -> {
            val history = history(req)
            val v = (req["ApplicationVersionId"] as? Number)?.toLong()
            val d = v?.takeIf { it in 1..history.size }?.let { history[(it - 1).toInt()] }
                ?: throw ApiError("ResourceNotFoundException", "Version $v of application ${req["ApplicationName"]} not found")
            mapOf("ApplicationVersionDetail" to d)
        }
        "UpdateApplication" -> updateApplication(req)
        "AddApplicationVpcConfiguration" -> versionResult(commit(req, nextVersion(req)))
        "DeleteApplicationReferenceDataSource" -> {
            val next = nextVersion(req)
            val id = req.str("ReferenceId")?.takeIf { it.isNotBlank() } ?: throw ApiError("InvalidArgumentException", "ReferenceId is required")
            @Suppress("UNCHECKED_CAST")
            val refs = next.obj("ApplicationConfigurationDescription")?.obj("SqlApplicationConfigurationDescription")?.get("ReferenceDataSourceDescriptions") as? MutableList<Any?>
            if (refs?.removeIf { (it as? Map<*, *>)?.get("ReferenceId") == id } != true) throw ApiError("ResourceNotFoundException", "Reference data source $id not found")
            versionResult(commit(req, next))
        }
        "StartApplication" -> setStatus(req, from = "READY", to = "RUNNING")
        "StopApplication" -> setStatus(req, from = "RUNNING", to = "READY")
        "DescribeApplicationSnapshot" -> {
            // Any SnapshotName gets a READY snapshot of the current version, made up on the spot;
            // the service describes only snapshots that were created and fails for other names.
            val d = history(req).last()
            val snap = req.str("SnapshotName") ?: throw ApiError("InvalidArgumentException", "SnapshotName is required")
            mapOf("SnapshotDetails" to linkedMapOf(
                "SnapshotName" to snap, "SnapshotStatus" to "READY", "ApplicationVersionId" to d["ApplicationVersionId"],
                "SnapshotCreationTimestamp" to BigDecimal.valueOf(System.currentTimeMillis(), 3),
            ))
        }
        "CreateApplicationPresignedUrl" -> {
            // The URL is built from the name and UrlType with a random token and leads to no
            // server, unlike the service's URL, which opens the application's dashboard.
            val name = history(req).last()["ApplicationName"]
            val type = req.str("UrlType") ?: throw ApiError("InvalidArgumentException", "UrlType is required")
            val host = type.lowercase().replace('_', '-')
            mapOf("AuthorizedUrl" to "https://$name.$host.kinesisanalytics.local/?authToken=${UUID.randomUUID()}")
        }
        "DiscoverInputSchema" -> discoverInputSchema(req)
        else -> throw ApiError("UnknownOperationException", "Unknown operation: ${op.ifEmpty { "(missing X-Amz-Target)" }}")
    }

    private fun name(req: Obj): String =
        req.str("ApplicationName")?.takeIf { it.isNotBlank() } ?: throw ApiError("InvalidArgumentException", "ApplicationName is required")

    // The application's history; also checks CurrentApplicationVersionId when sent.
    private fun history(req: Obj): MutableList<Obj> {
        val name = name(req)
        val history = apps[name] ?: throw ApiError("ResourceNotFoundException", "Application $name not found")
        val current = (history.last()["ApplicationVersionId"] as Number).toLong()
        req["CurrentApplicationVersionId"]?.let {
            if ((it as? Number)?.toLong() != current) {
                throw ApiError("ConcurrentModificationException", "Current version of application $name is $current, not $it")
            }
        }
        return history
    }

    // A deep copy of the current detail with the version bumped; not stored until commit().
    private fun nextVersion(req: Obj): Obj {
        val next = asObj(copy(history(req).last()))!!
        next["ApplicationVersionId"] = (next["ApplicationVersionId"] as Number).toLong() + 1
        return next
    }

    private fun commit(req: Obj, detail: Obj): Obj = detail.also { apps.getValue(name(req)).add(it) }

    private fun versionResult(d: Obj) = linkedMapOf("ApplicationARN" to d["ApplicationARN"], "ApplicationVersionId" to d["ApplicationVersionId"])

    private fun setStatus(req: Obj, from: String, to: String): Any {
        val d = history(req).last()
        if (d["ApplicationStatus"] != from) throw ApiError("ResourceInUseException", "Application ${d["ApplicationName"]} is ${d["ApplicationStatus"]}")
        // Status jumps straight to RUNNING or READY here, while the service passes through
        // STARTING or STOPPING first.
        d["ApplicationStatus"] = to
        return emptyMap<String, Any?>()
    }

    private fun createApplication(req: Obj): Any {
        val name = name(req)
        if (name in apps) throw ApiError("ResourceInUseException", "Application $name already exists")
        // Every ARN gets the same fixed region and account, while the service builds it from the
        // caller's own region and account.
        val d: Obj = linkedMapOf("ApplicationARN" to "arn:aws:kinesisanalytics:us-east-1:123456789012:application/$name", "ApplicationName" to name)
        req["ApplicationDescription"]?.let { d["ApplicationDescription"] = it }
        d["ApplicationStatus"] = "READY"
        d["ApplicationVersionId"] = 1L
        for (k in listOf("RuntimeEnvironment", "ApplicationMode", "ServiceExecutionRole")) req[k]?.let { d[k] = it }
        req.obj("ApplicationConfiguration")?.let { ac ->
            val acd: Obj = linkedMapOf()
            ac.obj("FlinkApplicationConfiguration")?.let { f ->
                val fd: Obj = linkedMapOf()
                for (part in listOf("Checkpoint", "Monitoring", "Parallelism")) {
                    val c = f.obj("${part}Configuration") ?: continue
                    fd["${part}ConfigurationDescription"] = asObj(copy(c))!!.also { m -> c["Parallelism"]?.let { m["CurrentParallelism"] = it } }
                }
                acd["FlinkApplicationConfigurationDescription"] = fd
            }
            ac.obj("EnvironmentProperties")?.let { acd["EnvironmentPropertyDescriptions"] = groups(it) }
            ac.obj("SqlApplicationConfiguration")?.let { s ->
                acd["SqlApplicationConfigurationDescription"] = linkedMapOf("ReferenceDataSourceDescriptions" to s.list("ReferenceDataSources").mapIndexed { i, r ->
                    asObj(copy(r))!!.also { m -> m["ReferenceId"] = "${i + 1}.1"; m.remove("S3ReferenceDataSource")?.let { m["S3ReferenceDataSourceDescription"] = it } }
                })
            }
            d["ApplicationConfigurationDescription"] = acd
        }
        if (req["CloudWatchLoggingOptions"] != null) {
            d["CloudWatchLoggingOptionDescriptions"] = req.list("CloudWatchLoggingOptions").mapIndexed { i, o ->
                linkedMapOf("CloudWatchLoggingOptionId" to "${i + 1}.1", "LogStreamARN" to (o as? Map<*, *>)?.get("LogStreamARN"))
            }.toMutableList()
        }
        apps[name] = mutableListOf(d)
        return mapOf("ApplicationDetail" to d)
    }

    private fun groups(env: Obj): Obj = linkedMapOf("PropertyGroupDescriptions" to copy(env.list("PropertyGroups")))

    private fun updateApplication(req: Obj): Any {
        // The new version is stored at once and the status stays the same, while the service moves
        // a running application through UPDATING.
        val d = nextVersion(req)
        req.obj("ApplicationConfigurationUpdate")?.let { u ->
            val acd = d.child("ApplicationConfigurationDescription")
            u.obj("FlinkApplicationConfigurationUpdate")?.let { f ->
                val fd = acd.child("FlinkApplicationConfigurationDescription")
                for (part in listOf("Checkpoint", "Monitoring", "Parallelism")) {
                    val upd = f.obj("${part}ConfigurationUpdate") ?: continue
                    val target = fd.child("${part}ConfigurationDescription")
                    for ((k, v) in upd) if (k.endsWith("Update")) target[k.removeSuffix("Update")] = copy(v)
                    upd["ParallelismUpdate"]?.let { target["CurrentParallelism"] = it }
                }
            }
            u.obj("EnvironmentPropertyUpdates")?.let { acd["EnvironmentPropertyDescriptions"] = groups(it) }
        }
        for (u in req.list("CloudWatchLoggingOptionUpdates")) {
            val upd = u as? Map<*, *> ?: continue
            val id = upd["CloudWatchLoggingOptionId"]
            @Suppress("UNCHECKED_CAST")
            val opt = (d["CloudWatchLoggingOptionDescriptions"] as? List<Obj>)?.find { it["CloudWatchLoggingOptionId"] == id }
                ?: throw ApiError("InvalidArgumentException", "CloudWatch logging option $id not found")
            upd["LogStreamARNUpdate"]?.let { opt["LogStreamARN"] = it }
        }
        req["ServiceExecutionRoleUpdate"]?.let { d["ServiceExecutionRole"] = it }
        return mapOf("ApplicationDetail" to commit(req, d))
    }

    private fun discoverInputSchema(req: Obj): Any {
        // The schema comes from a file under dataDir named by FileKey, ignoring BucketARN and
        // ServiceExecutionRole, whereas the service reads the object from S3 through that role.
        val key = req.obj("S3Configuration")?.str("FileKey")?.takeIf { it.isNotBlank() }
            ?: throw ApiError("InvalidArgumentException", "S3Configuration.FileKey is required")
        val file = dataDir.resolve(key)
        if (!Files.isRegularFile(file)) throw ApiError("InvalidArgumentException", "File $key not found")
        val line = Files.readAllLines(file).firstOrNull { it.isNotBlank() } ?: throw ApiError("InvalidArgumentException", "File $key is empty")
        val record = try { asObj(parse(line.toByteArray())) } catch (e: IOException) { null }
            ?: throw ApiError("InvalidArgumentException", "First line of $key is not a JSON object")
        val columns = record.map { (k, v) ->
            val type = when (v) {
                is String -> "VARCHAR(${maxOf(16, (v.length + 15) / 16 * 16)})"
                is Int -> "INTEGER"
                is Long, is BigInteger -> "BIGINT"
                is Number -> "DOUBLE"
                is Boolean -> "BOOLEAN"
                else -> "VARCHAR(64)"
            }
            linkedMapOf("Name" to k, "Mapping" to "$.$k", "SqlType" to type)
        }
        return mapOf("InputSchema" to linkedMapOf(
            "RecordFormat" to linkedMapOf(
                "RecordFormatType" to "JSON",
                "MappingParameters" to mapOf("JSONMappingParameters" to mapOf("RecordRowPath" to "$")),
            ),
            "RecordEncoding" to "UTF-8",
            "RecordColumns" to columns,
        ))
    }

    // --- small JSON helpers ---

    private fun parse(bytes: ByteArray): Any? = json.createParser(bytes).use { p ->
        p.nextToken() ?: throw IOException("empty body")
        read(p)
    }

    private fun read(p: JsonParser): Any? = when (p.currentToken()) {
        JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                val k = p.currentName()
                p.nextToken()
                m[k] = read(p)
            }
            if (p.currentToken() != JsonToken.END_OBJECT) throw IOException("unterminated object")
        }
        JsonToken.START_ARRAY -> ArrayList<Any?>().also { l -> while (p.nextToken() != JsonToken.END_ARRAY) l.add(read(p)) }
        JsonToken.VALUE_STRING -> p.text
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> p.numberValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw IOException("unexpected JSON token ${p.currentToken()}")
    }

    private fun write(g: JsonGenerator, v: Any?) {
        when (v) {
            null -> g.writeNull()
            is String -> g.writeString(v)
            is Boolean -> g.writeBoolean(v)
            is Number -> g.writeNumber(v.toString())
            is Map<*, *> -> {
                g.writeStartObject()
                for ((k, x) in v) { g.writeFieldName(k.toString()); write(g, x) }
                g.writeEndObject()
            }
            is List<*> -> { g.writeStartArray(); v.forEach { write(g, it) }; g.writeEndArray() }
            else -> g.writeString(v.toString())
        }
    }

    private fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> for ((k, x) in v) m[k.toString()] = copy(x) }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    private fun asObj(v: Any?) = v as? Obj
    private fun Map<String, Any?>.obj(k: String) = asObj(this[k])
    private fun Map<String, Any?>.str(k: String) = this[k] as? String
    private fun Map<String, Any?>.list(k: String): List<Any?> = (this[k] as? List<*>).orEmpty()

    private fun Obj.child(k: String): Obj = asObj(this[k]) ?: linkedMapOf<String, Any?>().also { this[k] = it }

    private companion object {
        const val PREFIX = "KinesisAnalytics_20180523."
    }
}
