/*
 * Builds the singleton Contentful CDAClient. Space, token and environment come from
 * ContentfulEnvironment, and the endpoint comes from an address setting. Preview mode is switched
 * on only when the environment's usePreviewApi flag is set. The configuration is logged at debug
 * level with the token masked before the client is built.
 */
package com.galvelix.deichmannapp.di.network

import com.contentful.java.cda.CDAClient
import com.galvelix.deichmannapp.contentful.ContentfulEnvironment
import com.galvelix.deichmannapp.core.domain.environment.addressSetting
import timber.log.Timber
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContentfulModule {

    @Singleton
    @Provides
    fun provideContentfulClient(contentfulEnvironment: ContentfulEnvironment): CDAClient {
        CDAClient.builder().apply {
            setSpace(contentfulEnvironment.spaceId)
            setToken(contentfulEnvironment.apiKey)
            setEnvironment(contentfulEnvironment.environment)
            // The delivery API's base address is a setting (see addressSetting).
            setEndpoint(addressSetting("galvelix.cms.url", "https://cdn.contentful.example/"))
            if (contentfulEnvironment.usePreviewApi) this.preview()
        }.also {
            // Only the token is masked; the space id, environment name and preview flag are logged
            // as plain values.
            Timber.d("""
                Setting up contentful environment:
                    API token: ***
                    Space id: ${contentfulEnvironment.spaceId}
                    Environment: ${contentfulEnvironment.environment}
                    Preview mode: ${contentfulEnvironment.usePreviewApi}
            """.trimIndent())
            // Returning inside also ends the function with the built client, so the value also
            // would yield is never used.
            return it.build()
        }
    }

}
