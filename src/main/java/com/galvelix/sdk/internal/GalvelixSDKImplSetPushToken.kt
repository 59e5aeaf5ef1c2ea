/*
 * Forwards a push token, its permission state and the app open reason to the delegation.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.AppOpenReason
import com.galvelix.sdk.models.PushPermission

/**
 * No configurator values are used, and any Failure from the delegation is returned as is.
 */
internal suspend fun GalvelixSDKImpl.setPushToken(delegation: Delegation, token: String, permission: PushPermission, appOpenReason: AppOpenReason): Either<Failure, Unit> =
    delegation.setPushToken(token, permission, appOpenReason)
