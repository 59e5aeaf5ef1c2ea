package com.galvelix.library.hybris.bita.internal.di

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.BConnector
import com.galvelix.library.hybris.bita.internal.BConnectorImpl
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayConfigBuilder
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayConfigFinder
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayConfigFinderImpl
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProviderImpl
import com.galvelix.library.hybris.bita.internal.identifiers.BitaIdentifier
import com.galvelix.library.hybris.di.MockConfig
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import com.galvelix.library.hybris.models.HybrisMockConfig
import okhttp3.OkHttpClient

/**
 * The [BitaModule] is a module of the dependency injection. It handles all dependencies, which are needed in bita module feature.
 *
 */
class BitaModule {

    /**
     * Provide a gateway provider which provides all gateway-services.
     *
     * @param finder Object which provide the correct [GatewayConfig]s.
     * @param client Object which creates the respective [ApiClient]s.
     */
    fun provideGatewayProvider(
            finder: BitaGatewayConfigFinder,
            client: ApiClient
    ): BitaGatewayProvider {
        // The provider looks up configs through the finder and builds services with the client.
        return BitaGatewayProviderImpl(finder, client)
    }

    /**
     * Provide a config finder which will find the gateway config for a given [Acronym].
     *
     * @param gatewayConfigs The available gateway configs stored in a [HashMap].
     */
    fun provideConfigFinder(
            gatewayConfigs: HashMap<Acronym, List<GatewayConfig.Bita>>
    ): BitaGatewayConfigFinder {
        // The finder only knows the acronyms present in this map.
        return BitaGatewayConfigFinderImpl(gatewayConfigs)
    }

    /**
     * Provide the default set of gateway configs.
     */
    fun provideGatewayConfigs(@MockConfig mockConfig: HybrisMockConfig? = null): HashMap<Acronym, List<GatewayConfig.Bita>> =
            hashMapOf(
                    Acronym.DOS to BitaGatewayConfigBuilder.build(BitaIdentifier.DOS),
                    Acronym.DSD to BitaGatewayConfigBuilder.build(BitaIdentifier.DSD),
                    Acronym.VBE to BitaGatewayConfigBuilder.build(BitaIdentifier.VBE),
                    Acronym.VHS to BitaGatewayConfigBuilder.build(BitaIdentifier.VHS),
                    Acronym.OCH to BitaGatewayConfigBuilder.build(BitaIdentifier.OCH),
                    Acronym.OSP to BitaGatewayConfigBuilder.build(BitaIdentifier.OSP)
            ).apply {
                // Without a mock config the default map is returned unchanged.
                mockConfig?.let { mock ->
                    get(mock.acronym)?.firstOrNull()?.let { config ->
                        val newConfig = config.copy(
                                baseUrl = mock.baseUrlBitaService,
                                environment = Environment.MOCK
                        )
                        // Only the first config of the mocked acronym is kept, now pointing at the
                        // mock base URL in the MOCK environment; the other entries for that
                        // acronym are dropped. If the acronym is missing from the map or its list
                        // is empty, nothing changes.
                        put(mock.acronym, listOf(newConfig))
                    }
                }
            }

    /**
     * Provide the API client, which holds and creates gateway services.
     *
     * @param httpClient The http client used by the API client.
     */
    fun provideApiClient(
            httpClient: OkHttpClient
    ): ApiClient = ApiClient().setHttpClient(httpClient)

    /**
     * Provides a bita connector to communicate with the bita webservice.
     *
     * @param provider Provides the gateway service for several hybris communication.
     * @param channel Used to identify the request source.
     */
    fun provideBConnector(provider: BitaGatewayProvider, channel: Channel): BConnector =
            BConnectorImpl(provider, channel)
}
