/*
 * Turns a configured HTTPS connection into a ResponseModel and prepares that connection
 * beforehand. The companion methods run first: configureConnection sets the method, headers and
 * timeout and enables output, and writeRequestBody then sends the body. This order is needed
 * because request properties cannot change once the connection is open, and getOutputStream needs
 * doOutput. readResponse then collects the status, the joined headers, the parsed cookies and the
 * body, and stamps the result with the provider's time and the held requestModel.
 */
package api.request

import app.billing.JsonEncoder
import app.billing.JsonMapConverter
import app.model.HttpMethod
import app.model.RequestModel
import app.response.ResponseModel
import app.time.TimestampProvider
import app.util.ServiceFacade
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpCookie
import java.net.ProtocolException
import java.nio.charset.StandardCharsets
import javax.net.ssl.HttpsURLConnection

class HttpRequestExecutor(
    val requestModel: RequestModel,
    connectionProvider: ServiceFacade,
    val timestampProvider: TimestampProvider
) {
    @Throws(IOException::class)
    fun readResponse(connection: HttpsURLConnection): ResponseModel {
        val responseCode = connection.responseCode
        val responseMessage = connection.responseMessage
        val headerFields = connection.headerFields
        val responseBody = StringBuilder()
        // Status codes outside 200..299 read the error stream, which can be null; the next line
        // then reads an empty stream, giving an empty body.
        val isStream = if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream
        val `in` = BufferedReader(InputStreamReader(isStream ?: "".byteInputStream()))
        var inputLine: String?
        while (`in`.readLine().also { inputLine = it } != null) {
            responseBody.append(inputLine)
        }
        `in`.close()
        val headers = HashMap<String, String>()
        for (key in headerFields.keys) {
            // Repeated headers collapse into one entry; two Accept values "x" and "y" become "x,
            // y".
            val value = headerFields[key]!!.joinToString(", ")
            headers[key] = value
        }
        val cookies: MutableMap<String, HttpCookie> = HashMap()
        for (key in headerFields.keys) {
            // Set-Cookie is matched in any letter case, and cookies are keyed by name, so a later
            // cookie with the same name replaces an earlier one.
            if (key.equals("set-cookie", ignoreCase = true)) {
                for (value in headerFields[key]!!) {
                    val cookiesList = HttpCookie.parse(value)
                    for (cookie in cookiesList) {
                        cookies[cookie.name] = cookie
                    }
                }
            }
        }
        return ResponseModel(
            responseCode,
            responseMessage,
            headers,
            cookies,
            responseBody.toString(),
            timestampProvider.provideTimestamp(),
            requestModel
        )
    }

    companion object {
        @JvmStatic
        @Throws(ProtocolException::class)
        fun configureConnection(connection: HttpsURLConnection, requestModel: RequestModel) {
            connection.requestMethod = requestModel.method.name
            for ((key, value) in requestModel.headers.entries) {
                connection.setRequestProperty(key, value)
            }
            // Only the connect timeout is set here, to 30 seconds.
            connection.connectTimeout = 30000
            // Output is enabled only for a non-GET request that has a body, which is the case
            // writeRequestBody writes.
            if (requestModel.method != HttpMethod.GET) {
                if (requestModel.body != null) {
                    connection.doOutput = true
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeRequestBody(connection: HttpsURLConnection, requestModel: RequestModel) {
            val body = requestModel.body
            if (body != null) {
                // The body map is encoded as JSON and sent as UTF-8; closing the buffered stream
                // flushes it.
                val headerContent = JsonEncoder.encode(JsonMapConverter.fromMap(body)).toString()
                val utf8Content = headerContent.toByteArray(StandardCharsets.UTF_8)
                val os: OutputStream = BufferedOutputStream(connection.outputStream)
                os.write(utf8Content)
                os.close()
            }
        }
    }
}
