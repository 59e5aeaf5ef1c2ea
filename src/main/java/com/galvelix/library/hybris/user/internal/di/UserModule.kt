/*
 * Wires the user module for Dagger. The gateway config map feeds UserGatewayConfigFinderImpl,
 * which UserGatewayProviderImpl wraps, and that provider goes into DConnectorImpl with the
 * context, channel, preferences and version strings. The map holds six acronyms, and each gets its
 * own list from UserGatewayConfigBuilder. When a mock config is supplied, the list for its acronym
 * is replaced by a single MOCK entry, so only that acronym changes.
 */
package com.galvelix.library.hybris.user.internal.di

import android.content.Context
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.di.AppVersion
import com.galvelix.library.hybris.di.MockConfig
import com.galvelix.library.hybris.di.OsVersion
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences
import com.galvelix.library.hybris.models.HybrisMockConfig
import com.galvelix.library.hybris.user.DConnector
import com.galvelix.library.hybris.user.internal.DConnectorImpl
import com.galvelix.library.hybris.user.internal.http.UserGatewayConfigBuilder
import com.galvelix.library.hybris.user.internal.http.UserGatewayConfigFinder
import com.galvelix.library.hybris.user.internal.http.UserGatewayConfigFinderImpl
import com.galvelix.library.hybris.user.internal.http.UserGatewayProvider
import com.galvelix.library.hybris.user.internal.http.UserGatewayProviderImpl
import dagger.Module
import dagger.Provides

@Module
internal class UserModule {
    @Provides
    fun provideDConnector(
        context: Context,
        channel: Channel,
        provider: UserGatewayProvider,
        preferences: HybrisPreferences,
        @OsVersion osVersion: String,
        @AppVersion appVersion: String,
    ): DConnector =
        DConnectorImpl(context, channel, provider, preferences, osVersion, appVersion)

    @Provides
    fun provideConfigFinder(
        gatewayConfigs: HashMap<Acronym, List<GatewayConfig.User>>,
    ): UserGatewayConfigFinder =
        UserGatewayConfigFinderImpl(gatewayConfigs)

    @Provides
    fun provideGatewayProvider(
        finder: UserGatewayConfigFinder,
    ): UserGatewayProvider =
        UserGatewayProviderImpl(finder)

    /**
     * Each acronym gets a fresh list containing PROD, QA and DEV entries with identical URLs
     * across acronyms.
     */
    @Provides
    fun provideGatewayConfigs(
        @MockConfig mockConfig: HybrisMockConfig? = null,
    ): HashMap<Acronym, List<GatewayConfig.User>> {
        val builder = UserGatewayConfigBuilder
        return hashMapOf(
            Acronym.DOS to builder.build(),
            Acronym.DSD to builder.build(),
            Acronym.VBE to builder.build(),
            Acronym.VHS to builder.build(),
            Acronym.OCH to builder.build(),
            Acronym.OSP to builder.build(),
        ).apply {
            if (mockConfig != null) {
                // firstOrNull takes the builder's first entry, which is PROD, as the template. The
                // result keeps only that one MOCK entry, so QA and DEV can no longer be found for
                // this acronym. If the mock acronym is not one of the six keys, nothing is
                // replaced.
                this[mockConfig.acronym]?.firstOrNull()?.let { staticConfig ->
                    this[mockConfig.acronym] = listOf(
                        staticConfig.copy(
                            environment = Environment.MOCK,
                            baseUrl = mockConfig.baseUrlUserService,
                            pushTokenGatewayConfig = staticConfig.pushTokenGatewayConfig.copy(
                                environment = Environment.MOCK,
                                baseUrl = mockConfig.baseUrlPushService,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
