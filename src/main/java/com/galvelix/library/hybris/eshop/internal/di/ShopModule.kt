/*
 * Dagger bindings for the shop connector. The acronym-to-shop config map feeds the config finder,
 * and the finder plus a Volley request queue feed the gateway provider. The provider and the
 * channel then make the EConnector. No provider here carries a scope annotation, so each request
 * builds a new instance.
 */
package com.galvelix.library.hybris.eshop.internal.di

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.di.MockConfig
import com.galvelix.library.hybris.eshop.EConnector
import com.galvelix.library.hybris.eshop.internal.EConnectorImpl
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayConfigBuilder
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayConfigFinder
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayConfigFinderImpl
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProvider
import com.galvelix.library.hybris.eshop.internal.http.ShopGatewayProviderImpl
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import com.galvelix.library.hybris.models.HybrisMockConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal class ShopModule {

    @Provides
    fun provideEConnector(provider: ShopGatewayProvider, channel: Channel): EConnector = EConnectorImpl(provider, channel)

    @Provides
    fun provideConfigFinder(gatewayConfigs: HashMap<Acronym, List<GatewayConfig.Shop>>): ShopGatewayConfigFinder =
        ShopGatewayConfigFinderImpl(gatewayConfigs)

    @Provides
    fun provideGatewayProvider(finder: ShopGatewayConfigFinder, queue: RequestQueue): ShopGatewayProvider =
        ShopGatewayProviderImpl(finder, queue)

    /**
     * Volley's own queue (cache in the app's cache dir, HttpURLConnection stack); the OkHttp client
     * of the component serves the Retrofit clients only.
     */
    @Suppress("UNUSED_PARAMETER")
    @Provides
    fun provideRequestQueue(context: Context, httpClient: OkHttpClient): RequestQueue = Volley.newRequestQueue(context)

    /**
     * The shops of the same acronyms as the user gateways, each with its country and languages;
     * with a mock config its acronym gets one MOCK gateway on the mock base URL instead.
     */
    @Provides
    fun provideGatewayConfigs(@MockConfig mockConfig: HybrisMockConfig? = null): HashMap<Acronym, List<GatewayConfig.Shop>> {
        val builder = ShopGatewayConfigBuilder
        // The three Swiss languages are shared by the three acronyms that map to Switzerland: DOS,
        // OCH and OSP.
        val swiss = listOf(Language.GERMAN, Language.FRENCH, Language.ITALIAN)
        return hashMapOf(
            Acronym.DOS to builder.build(Country.SWISS, swiss),
            Acronym.DSD to builder.build(Country.GERMANY, listOf(Language.GERMAN)),
            Acronym.VBE to builder.build(Country.BELGIUM, listOf(Language.DUTCH, Language.FRENCH)),
            Acronym.VHS to builder.build(Country.NETHERLANDS, listOf(Language.DUTCH)),
            Acronym.OCH to builder.build(Country.SWISS, swiss),
            Acronym.OSP to builder.build(Country.SWISS, swiss),
        ).apply {
            // Without a mock config the map stays as built. With one, only its acronym's entry
            // changes. For example, acronym VHS with a mock base URL turns VHS's list into a
            // single copy of its first config, with environment MOCK and that URL, and drops any
            // further entries. An acronym missing from the map, or mapped to an empty list,
            // changes nothing.
            if (mockConfig != null) {
                this[mockConfig.acronym]?.firstOrNull()?.let { staticConfig ->
                    this[mockConfig.acronym] = listOf(
                        staticConfig.copy(environment = Environment.MOCK, baseUrl = mockConfig.baseUrlShopService)
                    )
                }
            }
        }
    }
}
