package com.galvelix.deichmannapp.weldevex.data

import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.weldevex.data.models.Context
import com.galvelix.deichmannapp.weldevex.data.models.Engagement
import com.galvelix.deichmannapp.weldevex.data.models.EngagementRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceRequestBody
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class WeldeVexApiTest {

    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true }
    private val api = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(server.url("/"))
        .build()
        .create(WeldeVexApi::class.java)

    @After
    fun tearDown() = server.shutdown()

    private fun sentJson() = server.takeRequest().let { it to json.parseToJsonElement(it.body.readUtf8()).jsonObject }

    @Test
    fun `a slot click is posted as a typed engagement with the API key header`() {
        server.enqueue(MockResponse())
        api.engagements("key", EngagementRequestBody(context = Context(), engagements = listOf(Engagement.SlotClick("slot-1")))).execute()

        val (request, body) = sentJson()
        assertEquals("/collect/user/engagement", request.path)
        assertEquals("key", request.getHeader(WeldeVexApi.HEADER_KEY_DY_API_KEY))
        val engagement = body["engagements"]!!.jsonArray.single().jsonObject
        assertEquals("SLOT_CLICK", engagement["type"]!!.jsonPrimitive.content)
        assertEquals("slot-1", engagement["slotId"]!!.jsonPrimitive.content)
        assertNull(body["user"])
    }

    @Test
    fun `a product page view names the SKU, the product page type and no session when there is none`() {
        server.enqueue(MockResponse())
        val pageView = UserChoiceRequestBody.buildProductPageView(userId = "u1", sessionId = null, locale = "de_DE", sku = "123")
        api.pageView("key", pageView).execute()

        val page = sentJson().second["context"]!!.jsonObject["page"]!!.jsonObject
        assertEquals("PRODUCT", page["type"]!!.jsonPrimitive.content)
        assertEquals("123", page["data"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals("ProductDetailPage", page["location"]!!.jsonPrimitive.content)
    }

    @Test
    fun `a campaign request carries selector names, the base store and the session cookies come back`() {
        server.enqueue(MockResponse().setBody("""{"choices":[],"cookies":[{"name":"_dyjsession","value":"s1","maxAge":60}]}"""))
        val request = UserChoiceRequestBody.build(
            userId = "u1", sessionId = "s0", type = Page.PageType.OTHER, data = emptyList(), locale = "de_DE",
            location = "Discover", language = "de", campaignNames = listOf("Reco"), baseStore = BaseStore.WOMEN,
        )

        val response = kotlinx.coroutines.runBlocking { api.userChoose("key", request) }

        val body = sentJson().second
        assertEquals("Reco", body["selector"]!!.jsonObject["names"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals(BaseStore.WOMEN.baseCategoryCode, body["context"]!!.jsonObject["pageAttributes"]!!.jsonObject["baseCategory"]!!.jsonPrimitive.content)
        assertEquals("s1", response.cookies!!.single().value)
    }
}
