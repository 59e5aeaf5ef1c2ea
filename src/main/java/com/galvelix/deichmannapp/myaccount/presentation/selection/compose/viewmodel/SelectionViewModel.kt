/*
 * Decides which selection screens to offer and routes away from them. It caches the client from
 * the stored shop acronym at construction. It builds a client-selection model only when several
 * clients are supported, and a language-selection model only when the current client's metadata
 * lists several languages. Routing intents update the cached client or dispatch routes through the
 * delegated RouterRouteEmitter.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionScreenType
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedCountry
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.models.DSClientMetadata

class SelectionViewModel(
    private val appPreferences: AppPreferences,
    @SupportedClients val clients: List<@JvmSuppressWildcards Client>,
    @CountriesInCompany private val dsClientMetadata: List<@JvmSuppressWildcards DSClientMetadata>,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * This field is set in init and afterwards only by UpdateClient; getCurrentClient returns this
     * cached value, not a fresh read of preferences.
     */
    private var client: Client

    init {
        val selectedAcronym = appPreferences.selectedShopAcronym.get()
            ?: throw IllegalStateException("User needs to have selected shop already when on this screen!")

        client = selectedAcronym.toAppSupportedCountry()
    }

    fun getCurrentClient(): Client {
        return client
    }

    /**
     * Reads preferences on every call and throws when no language is stored.
     */
    private fun getCurrentLanguage(): Language {
        return appPreferences.selectedShopLanguage.get()
            ?: throw IllegalStateException("User needs to have selected language already when on this screen!")
    }

    /**
     * Returns an empty list when no metadata entry matches the client's acronym.
     */
    private fun getLanguagesForClient(client: Client): List<Language> {
        val metadataForClient = dsClientMetadata.find { it.acronym == client.acronym }
        val languagesForClient = metadataForClient?.allLanguages ?: emptyList()
        return languagesForClient
    }

    fun getClientSelectionType(): SelectionScreenType.ClientSelection? {
        val currentClient = getCurrentClient()
        // With a single supported client there is nothing to choose, so null is returned;
        // otherwise the model shows the current client's name and flag beside the full list.
        return if (clients.size > 1) {
            SelectionScreenType.ClientSelection(
                nameResId = currentClient.nameResId,
                flagResId = currentClient.flagResId,
                clients = clients
            )
        } else null
    }

    fun getLanguageSelectionType(): SelectionScreenType.LanguageSelection? {
        val currentClient = getCurrentClient()
        // The stored language is read before the count check, so a missing language throws even
        // where null would be returned.
        val currentLanguage = getCurrentLanguage()

        // A client with one language, or with no metadata, gets null.
        return if (getLanguagesForClient(currentClient).size > 1) {
            val languagesForClient = getLanguagesForClient(currentClient)
            SelectionScreenType.LanguageSelection(
                client = currentClient,
                languages = languagesForClient,
                preselectedLanguage = currentLanguage
            )
        } else null
    }

    fun onIntent(intent: SelectionRoutingIntent) {
        when (intent) {
            is SelectionRoutingIntent.UpdateClient -> {
                client = intent.client
                // Besides caching the client, this resets the onboarding flag; no route is
                // dispatched here.
                appPreferences.onboardingCompleted.set(false)
            }

            SelectionRoutingIntent.GoToDashboard -> dispatchRoute(MyAccountRoute.Dashboard)
            SelectionRoutingIntent.GoToSplash -> dispatchRoute(MyAccountRoute.TransitionSplash)
        }
    }
}
