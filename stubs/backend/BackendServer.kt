// Backend stand-in: the HTTP side of the small in-memory server that replaces the app's backend
// (the paths of ApiConstant, HomeApiService and LoginSignupApiService). It listens on this machine
// only and hands each parsed request to Backend. Start it with `backend.BackendServerKt [port]`.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One multipart part: its form name, the file name when it is a file, and its bytes. */
class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray)

/**
 * A parsed call: path without its leading slash, query, form and multipart text fields together
 * in params, file parts in files, the Bearer token, and the base URL the caller reached.
 */
class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val files: Map<String, Part>,
    val token: String?,
    val base: String
) {
    fun text(name: String): String = params[name]?.trim().orEmpty()
    fun int(name: String): Int? = params[name]?.trim()?.toIntOrNull()
}

class Reply(val code: Int, val body: ByteArray, val type: String)

/** The server; a test starts and stops it in-process, each instance with empty data. */
class BackendServer(val port: Int = DEFAULT_PORT) {
    private val backend = Backend()
    private var server: HttpServer? = null

    fun start(): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The pending OTP of the account with this email, as the stand-in e-mail would carry it. */
    fun otpOf(email: String): String? = backend.otpOf(email)

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            backend.handle(read(exchange))
        } catch (e: Exception) {
            backend.json(500, mapOf("status" to 0, "message" to (e.message ?: "Server error")))
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    private fun read(exchange: HttpExchange): Request {
        val body = exchange.requestBody.readBytes()
        val params = LinkedHashMap<String, String>()
        val files = HashMap<String, Part>()
        parseForm(exchange.requestURI.rawQuery, params)
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("application/x-www-form-urlencoded", ignoreCase = true)) {
            parseForm(String(body, Charsets.UTF_8), params)
        } else if (type.startsWith("multipart/form-data", ignoreCase = true)) {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            if (boundary != null) {
                for (part in parseMultipart(body, boundary)) {
                    if (part.filename == null) params[part.name] = String(part.bytes, Charsets.UTF_8)
                    else if (part.bytes.isNotEmpty()) files[part.name] = part
                }
            }
        }
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val token = if (auth.startsWith("Bearer ", ignoreCase = true)) auth.substring(7).trim() else null
        val host = exchange.requestHeaders.getFirst("Host")
            ?: "${InetAddress.getLoopbackAddress().hostAddress}:$port"
        return Request(
            exchange.requestMethod.uppercase(),
            exchange.requestURI.path.trim('/'),
            params, files, token, "http://$host"
        )
    }

    companion object {
        const val DEFAULT_PORT = 18080

        /** Adds the pairs of a query string or form body (a=1&b=2) to params. */
        fun parseForm(text: String?, params: MutableMap<String, String>) {
            if (text.isNullOrEmpty()) return
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val key = pair.substringBefore('=')
                val value = if ('=' in pair) pair.substringAfter('=') else ""
                params[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
            }
        }

        /** Splits a multipart/form-data body on its boundary into parts. */
        fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
            val parts = ArrayList<Part>()
            val first = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            val next = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
            val headerEnd = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
            var pos = indexOf(body, first, 0)
            if (pos < 0) return parts
            pos += first.size
            while (pos + 1 < body.size && !(body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte())) {
                val start = pos + 2 // the CRLF after the boundary line
                val headersEnd = indexOf(body, headerEnd, start)
                if (headersEnd < 0) break
                val end = indexOf(body, next, headersEnd + 4)
                if (end < 0) break
                val headers = String(body, start, headersEnd - start, Charsets.UTF_8)
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition:", true) }.orEmpty()
                val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val type = headers.lines().firstOrNull { it.startsWith("Content-Type:", true) }
                    ?.substringAfter(':')?.trim()
                if (name != null) parts.add(Part(name, filename, type, body.copyOfRange(headersEnd + 4, end)))
                pos = end + next.size
            }
            return parts
        }

        private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
            var i = from
            while (i <= data.size - target.size) {
                var j = 0
                while (j < target.size && data[i + j] == target[j]) j++
                if (j == target.size) return i
                i++
            }
            return -1
        }
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: BackendServer.DEFAULT_PORT
    BackendServer(port).start()
    println("Backend stand-in listening on port $port")
}
