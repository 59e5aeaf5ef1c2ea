/*
 * Re-runs start-up once the SDK configurator is ready: UserConnector.onStart, then an optional
 * store data refresh, then Emarsys re-initialisation with the selected shop acronym. Each step
 * runs only if the previous one returned Right, and the first Left is returned unchanged. If the
 * configurator wait yields null, none of the steps run and a Failure.Configuration Left is
 * returned.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.awaitConfiguredOrNull
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.emarsys.EmarsysInitializer
import com.galvelix.deichmannapp.store.domain.UpdateStoreData
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class AppStartReInit(
    private val userConnector: UserConnector,
    private val updateStores: UpdateStoreData,
    private val appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator,
    private val featureFlags: FeatureFlags,
    private val crashTracking: CrashTracking,
    private val appPreferences: AppPreferences,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // A non-null result leads to performReInit; null falls through the elvis to the "Not
        // initialized" configuration failure.
        return appStartGalvelixSDKConfigurator.awaitConfiguredOrNull()
            ?.let {
                performReInit()
            }
            ?: Failure.Configuration(Throwable("Not initialized")).let { notInitializedError ->
                Left(notInitializedError)
            }
    }

    private suspend fun performReInit(): Either<Failure, Unit> {
        // A Left from onStart is sent to crash tracking as a non-fatal error with a two-line
        // message, then passed on so the later steps are skipped.
        val onStartResult: Either<Failure, Unit> = when (val result = userConnector.onStart()) {
            is Right -> Right(result.value)
            is Left -> {
                val failure = result.value
                val message = buildString {
                    "UserConnector: galvelixSDK.onStart() failed with $failure"
                        .ifBlank { null }
                        ?.let { appendLine(it) }
                    append("Failure: $failure")
                }
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        message,
                        failure.throwable
                    )
                )
                Left(failure)
            }
        }
        // With store availability disabled, this step counts as success; otherwise UpdateStoreData
        // runs with DataAbsent, and its Left ends the chain.
        val storesResult: Either<Failure, Unit> = when (onStartResult) {
            is Right ->
                if (!featureFlags.isStoreAvailabilityEnabled()) Right(Unit)
                else updateStores.run(
                    UpdateStoreData.Condition.DataAbsent
                )
            is Left -> onStartResult
        }
        return when (storesResult) {
            is Right -> {
                // Reached only after both onStart and the store step succeed; the shop acronym is
                // read from preferences at this point, not when the class is created.
                EmarsysInitializer.reInit(appPreferences.selectedShopAcronym.get())
                Right(Unit)
            }
            is Left -> storesResult
        }
    }

}
