package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Right as Success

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
     * Any failure from onStart or either refresh is thrown rather than returned, so the steps run
     * strictly in order and later ones are skipped.
     */
    override suspend fun run(params: OnStartActionParams): Either<Failure, Unit> {
        delegation.onStart().getOrThrow()
        val setup = configurator.setup
        TryToRefreshConfiguration(delegation, database, configurator, preferences)
            .run(Unit)
            .getOrThrow()

        TryToRefreshCategories(delegation, database, configurator, preferences)
            .run(Unit)
            .getOrThrow()

        // In a BT setup no token is needed, so startup ends here.
        return if (!setup.isNotBT())
            Success(Unit)
        else delegation.ensureFreshToken(params.forceTokenRefresh)
    }
}
