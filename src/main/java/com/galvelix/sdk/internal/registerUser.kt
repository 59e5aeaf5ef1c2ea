/*
 * Registers a user by handing the Registration directly to the delegation's register call.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Registration

internal suspend fun Delegation.registerUser(registration: Registration) = register(registration)
