/*
 * Provides, under the SupportedClients qualifier, the Client entries whose acronyms appear in the
 * injected CountriesInCompany metadata list.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.sdk.models.DSClientMetadata
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SupportedClientModule {
    /**
     * Filters Client.entries against a set of metadata acronyms. The result keeps enum declaration
     * order and has no duplicates. For example, acronyms [X, Y, X] give each matching entry once.
     * Empty metadata gives an empty list.
     */
    @Provides
    @SupportedClients
    fun provideAppSupportedClients(
            @CountriesInCompany dsClientMetadata: List<DSClientMetadata>
    ): List<Client> =
            dsClientMetadata
                    .map { it.acronym }
                    .toSet()
                    .let { set -> Client.entries.filter { it.acronym in set } }
                    .toTypedArray()
                    .let { listOf(*it) }
}
