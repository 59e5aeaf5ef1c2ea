/*
 * Provides the client metadata list the SDK returns for the GALVELIX company, under the
 * CountriesInCompany qualifier. As a singleton, the list is fetched on first injection and reused
 * for the app's lifetime.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.library.core.enums.Company
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.DSClientMetadata
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CountryListModule {

    @CountriesInCompany
    @Provides
    @Singleton
    fun provideCountries(
        galvelixSDK: GalvelixSDK
    ): List<DSClientMetadata> = galvelixSDK.getClients(Company.GALVELIX)
}
