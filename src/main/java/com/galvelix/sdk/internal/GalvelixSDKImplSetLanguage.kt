/*
 * Changes the SDK language by configuring the delegation again, keeping the other configuration
 * values unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

/**
 * Acronym, environment and cart constraints are reread from configurator, so only language differs
 * from them; the delegation's Either is returned unchanged.
 */
internal suspend fun GalvelixSDKImpl.setLanguage(delegation: Delegation, language: Language): Either<Failure, Unit> =
    delegation.configure(
        acronym = configurator.acronym,
        environment = configurator.environment,
        language = language,
        cartConstraints = configurator.cartConstraints
    )
