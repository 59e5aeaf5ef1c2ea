/*
 * Wires DynamicCampaignUpdates over WeldeVexCampaignStore and WeldeVex, using the api, config and
 * error handler that the app's own classes build, and preferences that already hold shop DSD and
 * German. It runs a fresh update for campaign home-recos in the women store and checks the first
 * emission for the chosen products and their recommendation slots.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.interactors

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.network.util.RetrofitErrorHandler
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.environment.ProdWeldeVexEnvironment
import com.galvelix.deichmannapp.core.utils.locale.SystemLocaleProvider
import com.galvelix.deichmannapp.di.network.WeldeVexModule
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.tracking.CrashTrackingImpl
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.weldevex.data.WeldeVexCampaignStore
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.AndroidDeviceNetworkAvailabilityHelper
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.stubs.StubServers
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A recommendation campaign of a CMS product carousel, through the campaign store and WeldeVex against the recommendation stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicCampaignUpdatesTest {
    /**
     * Created first, before the api below exists, and closed after each test.
     */
    private val servers = StubServers()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shop and language are stored before the locale provider and WeldeVex are built, since both
     * get these preferences.
     */
    private val preferences = AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences("campaigns", Context.MODE_PRIVATE)), Json).apply {
        selectedShopAcronym.set(AppSupportedAcronym.DSD)
        selectedShopLanguage.set(Language.GERMAN)
    }
    // Shop-specific texts are not asked for here, so the SDK is never called.
    private val noSdk = Proxy.newProxyInstance(GalvelixSDK::class.java.classLoader, arrayOf(GalvelixSDK::class.java)) { _, method, _ ->
        error("unexpected SDK call ${method.name}")
    } as GalvelixSDK
    private val locale = SystemLocaleProvider(context, preferences, noSdk)
    /**
     * The api comes from the app's WeldeVexModule, with a plain OkHttpClient and the module's JSON
     * serializer, and addresses ProdWeldeVexEnvironment's baseUrl.
     */
    private val api = WeldeVexModule().run { provideWeldeVexApi(OkHttpClient(), ProdWeldeVexEnvironment, provideJsonSerializer()) }
    /**
     * Network availability for error mapping comes from the device helper on the Robolectric
     * context.
     */
    private val weldeVex = WeldeVex(api, WeldeVexConfigProvider(ProdWeldeVexEnvironment), preferences, locale, RetrofitErrorHandler(AndroidDeviceNetworkAvailabilityHelper(context)))
    private val updates = DynamicCampaignUpdates(WeldeVexCampaignStore(weldeVex, CrashTrackingImpl(emptySet())), locale)

    @After
    fun close() = servers.close()

    @Test
    fun `a campaign holds the products the recommendation service chooses, with their slots`() {
        val campaign = runBlocking {
            // run returns a flow. first() takes the first emission, and getOrNull()!! fails the
            // test on a Left.
            updates.run(DynamicCampaignUpdates.CampaignUpdatesParams.FreshCampaignUpdatesParams(CampaignName("home-recos"), BaseStore.WOMEN)).first()
        }.getOrNull()!!
        // The campaign must hold exactly one dynamic element, and it must be Products.
        val recos = (campaign.dynamicElements.values.single() as DynamicElement.Products).data.productRecos
        // The first recommendation keeps product id 1 together with its slot id slot-1.
        assertEquals("1" to "slot-1", recos.first().let { it.productId.id to it.weldeVexRecommendationSlotId })
        // The name passed in the params comes back on the campaign.
        assertEquals(CampaignName("home-recos"), campaign.campaignName)
    }
}
