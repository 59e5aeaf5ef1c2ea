package com.galvelix.occ.bridge.android.user.model

import com.galvelix.sdk.models.AuthState

/**
 * The user id while logged in; null when logged out, not yet known or logged in without an id.
 */
fun AuthState?.userIdWhenLoggedInOrNull(): String? = (this as? AuthState.LoggedIn)?.userId?.value
