/*
 * Asks the Play split install service to fetch a fixed set of language resources until a stored
 * flag records that a request has finished. run checks the flag in AppPreferences, builds one
 * request with ten locales, starts it and returns at once. The flag is only set later from the
 * completion listener, so calls made before that listener fires start the request again.
 */
package com.galvelix.deichmannapp.startup.domain

import android.content.Context

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest

import java.util.Locale

import arrow.core.Either
import arrow.core.Either.Right

class SplitInstallLanguage(
    private val context: Context,
    private val appPreferences: AppPreferences,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Once the flag is set, no work is done and success is reported.
        if (appPreferences.additionalLanguagesCompleted.get()) {
            return Right(Unit)
        }

        val splitInstallManager = SplitInstallManagerFactory.create(context)

        val languageRequest = SplitInstallRequest.newBuilder()
            .addLanguage(Locale.forLanguageTag("bg"))
            .addLanguage(Locale.forLanguageTag("cs"))
            .addLanguage(Locale.forLanguageTag("da"))
            .addLanguage(Locale.forLanguageTag("de"))
            .addLanguage(Locale.forLanguageTag("en"))
            .addLanguage(Locale.forLanguageTag("es"))
            .addLanguage(Locale.forLanguageTag("fr"))
            .addLanguage(Locale.forLanguageTag("pt"))
            .addLanguage(Locale.forLanguageTag("sk"))
            .addLanguage(Locale.forLanguageTag("sv"))
            .build()

        // The languages are requested only once; completion is remembered whatever the outcome
        splitInstallManager.startInstall(languageRequest)
            .addOnCompleteListener {
                appPreferences.additionalLanguagesCompleted.set(true)
            }

        // Success is returned without waiting for the install, so the caller never learns whether
        // the download worked.
        return Right(Unit)
    }
}
