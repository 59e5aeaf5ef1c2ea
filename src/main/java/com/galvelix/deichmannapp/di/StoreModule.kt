/*
 * Maps content and catalogue interfaces to their implementations. These are the Contentful-backed
 * feed, legal page and network client sources, the product store and the WeldeVex campaign store,
 * plus helpers for rich text and content page ids. Every provider here is Singleton-scoped, so
 * each interface resolves to one shared instance per application.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import com.galvelix.deichmannapp.contentful.data.source.ContentfulDynamicContentFeedStore
import com.galvelix.deichmannapp.contentful.data.source.ContentfulNetworkClient
import com.galvelix.deichmannapp.contentful.data.source.ContentfulSDKNetworkClient
import com.galvelix.deichmannapp.contentful.data.source.LegalPageRetriever
import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor
import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStore
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicContentFeedStore
import com.galvelix.deichmannapp.weldevex.data.WeldeVexCampaignStore
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.deichmannapp.product.data.ProductStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StoreModule {

    @Singleton
    @Provides
    fun provideDynamicContentFeedStore(contentfulDynamicContentFeedStore: ContentfulDynamicContentFeedStore): DynamicContentFeedStore =
        contentfulDynamicContentFeedStore

    @Singleton
    @Provides
    fun provideProductStore(productStoreImpl: ProductStoreImpl): ProductStore =
        productStoreImpl

    /**
     * LegalPageRetriever is exposed under the domain interface GetLegalPage, so domain code
     * depends on GetLegalPage and not on the Contentful source.
     */
    @Singleton
    @Provides
    fun provideLegalPageRetriever(legalPageRetriever: LegalPageRetriever): GetLegalPage =
        legalPageRetriever

    @Singleton
    @Provides
    fun provideContentfulNetworkClient(contentfulSDKNetworkClient: ContentfulSDKNetworkClient): ContentfulNetworkClient =
        contentfulSDKNetworkClient

    /**
     * RichTextProcessor receives the application context, not an activity context, since the
     * singleton lives as long as the app.
     */
    @Singleton
    @Provides
    fun provideRichTextProcessor(@ApplicationContext context: Context): RichTextProcessor =
        RichTextProcessor(context)

    /**
     * ContentPageIdPicker is returned without being constructed, so every call yields that same
     * existing value.
     */
    @Singleton
    @Provides
    fun provideContentPageIdPicker(): ContentPageIdPicker =
        ContentPageIdPicker

    /**
     * Campaigns for dynamic elements come from the WeldeVex store, while the dynamic content feed
     * above comes from Contentful.
     */
    @Singleton
    @Provides
    fun provideDynamicCampaignStore(weldeVexCampaignStore: WeldeVexCampaignStore): DynamicCampaignStore =
        weldeVexCampaignStore
}
