package com.galvelix.occ.bridge.android.user.service

import com.galvelix.sdk.models.AuthState
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the auth state as a stream, plus the logged-in check as a value and as a stream.
 */
interface LoginStatusHolder {
    val authStateFlow: Flow<AuthState>

    fun isLoggedIn(): Boolean

    fun isLoggedInFlow(): Flow<Boolean>
}
