package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.raise.either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.utils.SDKPreferences

internal class OnStartAction internal constructor(
    private val delegation: Delegation,
    private val database: SDKDatabase,
    private val configurator: Configurator,
    private val preferences: SDKPreferences
): SDKAction<OnStartActionParams, Unit>{
    /**
     * The first failure from onStart or either refresh ends the run and is returned, so the steps run
     * strictly in order and later ones are skipped.
     */
    override suspend fun run(params: OnStartActionParams): Either<Failure, Unit> = either {
        delegation.onStart().bind()
        val setup = configurator.setup
        TryToRefreshConfiguration(delegation, database, configurator, preferences)
            .run(Unit)
            .bind()

        TryToRefreshCategories(delegation, database, configurator, preferences)
            .run(Unit)
            .bind()

        // In a BT setup no token is needed, so startup ends here.
        if (!setup.isNotBT)
            Unit
        else delegation.ensureFreshToken(params.forceTokenRefresh).bind()
    }
}
