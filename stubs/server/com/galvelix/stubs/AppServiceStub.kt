// Stand-in for the app service (library/scayle AppServiceINTAPI: app initialisation, account deletion) and the
// push-token service (/api/pushtoken/*), for runs and tests on this machine. It keeps the installations, deleted
// customers and push tokens it is sent for the server's run.
package com.galvelix.stubs

import com.fasterxml.jackson.databind.JsonNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

class AppServiceStub : Dispatcher() {
    val installations = mutableMapOf<String, JsonNode>()
    val deletedCustomers = mutableListOf<String>()
    val pushTokens = mutableMapOf<String, JsonNode>()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl!!
        val text = request.body.readUtf8()
        val body = if (text.isBlank()) Json.obj() else Json.mapper.readTree(text)
        return when {
            url.encodedPath.endsWith("/App/AppInitialisation") -> {
                val id = body.path("InstallationId").asText().ifBlank { UUID.randomUUID().toString() }
                installations[id] = body
                Json.ok(Json.obj().put("InstallationId", id).put("ErrorCode", 0))
            }
            url.encodedPath.endsWith("/User/DeleteCustomer") -> {
                val customer = url.queryParameter("email") ?: body.path("Email").asText()
                if (customer.isBlank()) Json.error(400, "no customer") else { deletedCustomers += customer; Json.ok(Json.obj().put("StatusCode", "200").put("StatusText", "OK")) }
            }
            url.encodedPath.contains("/api/pushtoken/") -> {
                val token = body.path("PushToken").asText(body.path("pushToken").asText())
                if (token.isBlank()) Json.error(400, "no push token") else { pushTokens[token] = body; Json.ok(null) }
            }
            else -> Json.error(404, url.encodedPath)
        }
    }
}
