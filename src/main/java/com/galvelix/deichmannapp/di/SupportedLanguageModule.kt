/*
 * Provides, under the SupportedLanguages qualifier, the languages of the shop acronym stored in
 * AppPreferences, looked up in the CountriesInCompany metadata.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.models.DSClientMetadata
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SupportedLanguageModule {
    /**
     * This binding is unscoped, so the stored preference is read again on each injection. The
     * first metadata entry with an equal acronym wins. If none matches, or its allLanguages is
     * null, the result is an empty list. A null stored value matches no entry whose acronym is
     * non-null.
     */
    @Provides
    @SupportedLanguages
    fun provideAppSupportedLanguages(
            @CountriesInCompany dsClientMetadata: List<DSClientMetadata>, appPreferences: AppPreferences
    ): List<Language> =
            appPreferences.selectedShopAcronym.get().let { acronym ->
                dsClientMetadata.firstOrNull { it.acronym == acronym?.acronym }?.allLanguages
            }.orEmpty()
}
