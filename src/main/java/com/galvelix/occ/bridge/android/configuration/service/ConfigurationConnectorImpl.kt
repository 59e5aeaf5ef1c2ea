/*
 * Configures the SDK by passing it the injected environment and the caller's acronym. Any SDK
 * error goes through the error handler to become an app Failure, and any success value is dropped.
 */
package com.galvelix.occ.bridge.android.configuration.service

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.Setup

class ConfigurationConnectorImpl(
    private val galvelixSDK: GalvelixSDK,
    private val errorHandler: GalvelixSDKErrorHandler,
    private val environment: Environment
) : ConfigurationConnector {
    override suspend fun configure(acronym: Acronym): Either<Failure, Unit> {
        val sdkResult = galvelixSDK.configure(environment, acronym)

        // Translate SDK failures into app failures
        val configurationResult: Either<Failure, Any?> = when (sdkResult) {
            is Right -> Right(sdkResult.value)
            is Left -> Left(errorHandler.handleConfigurationError(sdkResult.value))
        }

        // A success always collapses to Unit. A Left is returned unchanged because it already
        // holds the translated Failure.
        return when (configurationResult) {
            is Right -> Right(Unit)
            is Left -> configurationResult
        }
    }

    /**
     * Fetched from the SDK on each access rather than stored, and nothing here requires configure
     * to run first.
     */
    override val setup: Setup
        get() = galvelixSDK.getSetup()
}
