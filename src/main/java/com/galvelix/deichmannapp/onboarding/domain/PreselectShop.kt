/*
 * Chooses a shop client and language automatically during onboarding, and falls back to a manual
 * selection screen when it cannot. The Play Store lookup is tried first; if it fails, the
 * supported client list is used only when it holds exactly one client. For a chosen client, its
 * acronym is stored and the shop is configured. A language is then picked from the client
 * metadata, the device locale or the client's own code, stored in preferences and, on most
 * branches, passed to the SDK. Every outcome is wrapped in Right as a PreselectionState.
 */
package com.galvelix.deichmannapp.onboarding.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.billing.domain.GetClientFromPlayStore
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.DSClientMetadata
import java.util.Locale

class PreselectShop(
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    @SupportedClients
    val clients: List<Client>,
    private val configureShop: ConfigureShop,
    private val getClientFromPlayStore: GetClientFromPlayStore,
    @CountriesInCompany
    private val dsClientMetadata: List<DSClientMetadata>,
    private val galvelixSDK: GalvelixSDK
) : Interactor<Unit, PreselectionState> {

    // With a single supported client it is selected directly, otherwise the user picks one
    private suspend fun checkForClientSelection(): PreselectionState {
        // An empty client list also leads to the manual screen, so first() is reached only when
        // there is exactly one entry.
        return if (clients.size == 1) {
            setClientAndStartConfiguration(clients.first())
        } else {
            PreselectionState.Manual(selectionScreenType = SelectionScreenType.ClientOnly)
        }
    }

    private suspend fun checkForLanguageSelection(client: Client): PreselectionState {
        // A client with no matching metadata entry gets an empty language list and takes the first
        // branch below.
        val clientMetadata = dsClientMetadata.find { it.acronym == client.acronym }
        val allLangs = clientMetadata?.allLanguages ?: emptyList()
        when {
            allLangs.size <= 1 -> {
                // With zero or one shop language, the client's own language code is looked up in
                // Language.entries, otherwise the user picks the language manually; the SDK
                // language is not set on this branch.
                val language = Language.entries.firstOrNull { it.code == client.languageCode }
                    ?: return PreselectionState.Manual(selectionScreenType = SelectionScreenType.LanguageOnly)
                appPreferences.selectedShopLanguage.set(language)
                return PreselectionState.Success(client)
            }

            // Prefer the device language when the shop supports it
            allLangs.any { it.code == Locale.getDefault().language } -> {
                // first cannot throw here because the condition above proved a match; with
                // allLangs de and en and a German device locale, de is chosen.
                val language = allLangs.first { it.code == Locale.getDefault().language }
                appPreferences.selectedShopLanguage.set(language)
                galvelixSDK.setLanguage(language)
                return PreselectionState.Success(client)
            }

            // Otherwise fall back to the client's default language
            Language.entries.any { it.code == client.languageCode } -> {
                val language = Language.entries.first { it.code == client.languageCode }
                appPreferences.selectedShopLanguage.set(language)
                galvelixSDK.setLanguage(language)
                return PreselectionState.Success(client)
            }

            else -> { // No matching default language
                Timber.d("No matching default language")
                // Reached only when the shop has several languages, none matches the device locale
                // and the client's code is not in Language.entries.
                crashTracking.sendNonFatalError(
                    Exception("Error on language preselection default language is empty")
                )
                return PreselectionState.Manual(selectionScreenType = SelectionScreenType.LanguageOnly)
            }
        }
    }

    /**
     * This never returns Left; every fallback is expressed as a Manual state instead.
     */
    override suspend fun run(params: Unit): Either<Failure, PreselectionState> =
        Right(doPreSelection())

    private suspend fun doPreSelection(): PreselectionState {
        // A Left from the Play Store lookup is only logged, and then the supported client list
        // decides.
        return when (val clientFromPlayStore = getClientFromPlayStore.run(Unit)) {
            is Left -> {
                Timber.d(clientFromPlayStore.value.toString())
                checkForClientSelection()
            }

            is Right -> {
                Timber.d(clientFromPlayStore.value.name)
                setClientAndStartConfiguration(clientFromPlayStore.value)
            }
        }
    }

    private suspend fun setClientAndStartConfiguration(
        client: Client?
    ): PreselectionState {
        // A null client sends the user to client selection without storing anything.
        if (client == null)
            return PreselectionState.Manual(selectionScreenType = SelectionScreenType.ClientOnly)

        // This is stored before configureShop runs, because that call receives no client argument.
        appPreferences.selectedShopAcronym.set(client.toAppSupportedAcronym())

        // If configuration fails, the user picks a client again and no language is stored.
        return when (val configurationResult = configureShop.run(Unit)) {
            is Left ->
                PreselectionState.Manual(selectionScreenType = SelectionScreenType.ClientOnly)

            is Right -> {
                checkForLanguageSelection(client)
            }
        }
    }
}
