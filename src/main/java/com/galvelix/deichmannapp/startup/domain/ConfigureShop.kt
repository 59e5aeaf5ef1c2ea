/*
 * Configures the app for the shop acronym stored in preferences. It clears country-specific data,
 * configures the SDK connector for that acronym, marks the SDK configured, applies that shop's
 * feature flags, records country setup as completed, and then runs the app-start re-init. Each
 * step runs only after the previous one returned Right, and the first Left ends the chain and is
 * returned. Everything up to the feature flags runs in the application scope and is awaited, while
 * re-init runs in the caller's coroutine. Two helpers reuse the same preference and interactors to
 * clear language data or refresh the flags alone.
 */
package com.galvelix.deichmannapp.startup.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.ClearCountrySpecificData
import com.galvelix.deichmannapp.core.domain.ClearLanguageSpecificData
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsConfig
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.user.domain.AppStartReInit
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run

class ConfigureShop(
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator,
    private val configurationConnector: ConfigurationConnector,
    private val appPreferences: AppPreferences,
    private val setFeatureFlags: SetFeatureFlags,
    private val clearCountrySpecificData: ClearCountrySpecificData,
    private val clearLanguageSpecificData: ClearLanguageSpecificData,
    private val appStartReInit: AppStartReInit,
) : Interactor<Unit, Unit> {

    /**
     * Additional config:
     * - remove all persisted data that is country specific
     * - configure the SDK for the selected shop
     * - set feature flags for the selected shop
     * - call ReInit after all configurations are done
     */
    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // A null preference ends the run with NoSelectedShop before any data is cleared or any
        // scope work starts.
        val selectedShopAcronym = appPreferences.selectedShopAcronym.get() as AppSupportedAcronym?
            ?: return Left(ConfigureShopFailure.NoSelectedShop())

        Timber.d("Running ConfigureShop for ${selectedShopAcronym.name}")
        // The configuration runs in the application scope so it is not cancelled with the caller
        val configureShopResult: Either<Failure, Unit> = applicationCoroutineScope.async {
            // A failure from clearing is passed on unchanged, not wrapped, so the connector is
            // never configured on top of a clear that failed.
            val clearResult = run(clearCountrySpecificData)
            val configurationResult: Either<Failure, Unit> = when (clearResult) {
                is Right -> {
                    // The connector's failure is wrapped in ErrorDuringSDKConfiguration, which
                    // keeps the original failure and its throwable for the caller.
                    when (val configurationConnectorResult =
                        configurationConnector.configure(selectedShopAcronym.acronym)) {
                        is Right -> Right(configurationConnectorResult.value)
                        is Left -> Left(
                            ConfigureShopFailure.ErrorDuringSDKConfiguration(
                                configurationConnectorResult.value,
                                configurationConnectorResult.value.throwable,
                            )
                        )
                    }
                }
                is Left -> clearResult
            }

            // The SDK is marked configured only when both the clear and the connector returned
            // Right. This happens even if the feature flag step later fails.
            if (configurationResult is Right) {
                appStartGalvelixSDKConfigurator.markConfigured()
            }

            when (configurationResult) {
                is Right -> {
                    val featureFlagsResult: Either<Failure, Unit> = when (val setFeatureFlagsResult =
                        setFeatureFlags.run(
                            FeatureFlagsConfig.featureFlagsForAcronym(
                                selectedShopAcronym
                            )
                        )) {
                        is Right -> {
                            // The setup-completed flag is set only when the flags were applied. If
                            // the flags fail, the SDK stays marked configured but country setup is
                            // not recorded as completed.
                            appPreferences.countrySetupCompleted.set(true)
                            Right(Unit)
                        }
                        is Left -> setFeatureFlagsResult
                    }
                    // Only a flag failure is wrapped here. A Left from the earlier stages falls
                    // through unchanged in the outer branch.
                    when (featureFlagsResult) {
                        is Right -> Right(featureFlagsResult.value)
                        is Left -> Left(
                            ConfigureShopFailure.ErrorDuringFeatureFlagsSetting(
                                featureFlagsResult.value,
                                featureFlagsResult.value.throwable,
                            )
                        )
                    }
                }
                is Left -> configurationResult
            }
        }.await()

        // Re-init is skipped when any earlier stage failed.
        if (configureShopResult is Left) {
            return configureShopResult
        }
        // Runs only after the awaited block has finished, so re-init sees the shop already
        // configured. Its failure is wrapped in ErrorDuringAppStartReInit.
        return when (val reInitResult = run(appStartReInit)) {
            is Right -> Right(reInitResult.value)
            is Left -> Left(
                ConfigureShopFailure.ErrorDuringAppStartReInit(
                    reInitResult.value,
                    reInitResult.value.throwable,
                )
            )
        }
    }

    suspend fun clearLanguageSpecificData(): Either<Failure, Unit> {
        // Delegates directly and does not check that a shop is selected.
        return run(clearLanguageSpecificData)
    }

    suspend fun updateFeatureFlags(): Either<Failure, Unit> {
        // Uses the same shop lookup as run. Unlike run, a Left from setFeatureFlags is returned
        // unwrapped and countrySetupCompleted is left untouched.
        val selectedShopAcronym = appPreferences.selectedShopAcronym.get() as AppSupportedAcronym?
            ?: return Left(ConfigureShopFailure.NoSelectedShop())
        return setFeatureFlags.run(
            FeatureFlagsConfig.featureFlagsForAcronym(
                selectedShopAcronym
            )
        )
    }
}
