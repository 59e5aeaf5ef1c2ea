// Shared JSON and response helpers of the stand-in servers in stubs/server.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.MockResponse
import java.io.File

object Json {
    val mapper = ObjectMapper()

    /** The data files: stubs/server/data, or the folder the system property stubs.data names. */
    private val dataDir = File(System.getProperty("stubs.data") ?: "stubs/server/data")

    fun data(name: String): JsonNode = mapper.readTree(File(dataDir, name))

    fun bytes(name: String): ByteArray = File(dataDir, name).readBytes()

    fun obj(): ObjectNode = mapper.createObjectNode()

    fun array(items: Iterable<JsonNode?>): ArrayNode = mapper.createArrayNode().apply { items.forEach { add(it) } }

    fun ok(body: JsonNode?): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(body?.toString() ?: "")

    fun error(code: Int, message: String): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(obj().put("statusCode", code).put("message", message).toString())
}
