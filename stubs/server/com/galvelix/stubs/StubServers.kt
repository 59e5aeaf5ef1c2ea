// Starts the stand-in servers of stubs/server on this machine (loopback, free ports) and points the app's
// settings at them: the system properties that the app's environment classes read for their base addresses.
package com.galvelix.stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress

class StubServers : AutoCloseable {
    val shop = CharybdisStub()
    val cms = ContentfulStub()
    val recommendations = WeldeVexStub()
    val appService = AppServiceStub()
    val stores = BitaCloudStub()
    private val servers = mutableListOf<MockWebServer>()

    val shopUrl = start(shop, "galvelix.shop.url", "/charybdis/")
    val cmsUrl = start(cms, "galvelix.cms.url", "/")
    val recommendationsUrl = start(recommendations, "galvelix.recommendations.url", "/v2/")
    val appServiceUrl = start(appService, "galvelix.appservice.url", "/").also { System.setProperty("galvelix.pushtoken.url", it) }
    val storesUrl = start(stores, "galvelix.stores.url", "/")
    val webShopUrl = shopUrl.replace("/charybdis/", "/shop/").also { System.setProperty("galvelix.webshop.url", it) }
    val imagesUrl = shopUrl.replace("/charybdis/", "/image/upload/").also { System.setProperty("galvelix.images.url", it) }

    private fun start(dispatcher: Dispatcher, property: String, path: String): String {
        val server = MockWebServer().apply { this.dispatcher = dispatcher; start(InetAddress.getLoopbackAddress(), 0) }
        servers += server
        return server.url(path).toString().also { System.setProperty(property, it) }
    }

    override fun close() = servers.forEach { it.shutdown() }
}
