/*
 * Sends the user's personal information to the delegation and returns its Unit result or Failure.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.PersonalInformation

/**
 * The input is passed through without validation or any configurator values.
 */
internal suspend fun GalvelixSDKImpl.updateUserInformation(delegation: Delegation, personalInformation: PersonalInformation): Either<Failure, Unit> =
    delegation.updateUserInformation(personalInformation)
