/*
 * Builds the config once from the environment's API key and keeps the current session id in an
 * AtomicReference, so it can be read and written from different threads. The session id is kept
 * across a recreated screen only if the owner writes it into the outgoing Bundle with
 * saveInstanceState and later passes that Bundle to restoreInstanceState.
 */
package com.galvelix.deichmannapp.weldevex

import android.os.Bundle
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment
import java.util.concurrent.atomic.AtomicReference

class WeldeVexConfigProvider(weldeVexEnvironment: WeldeVexEnvironment) {

    private var _weldeVexConfig = WeldeVexConfig(
        apiKey = weldeVexEnvironment.apiKey
    )
    val weldeVexConfig get() = _weldeVexConfig

    var sessionId
        get() = atomicSessionId.get()
        set(value) {
            atomicSessionId.set(value)
        }

    /**
     * Starts as null and stays null until a saved Bundle is restored or session setup assigns an
     * id.
     */
    private val atomicSessionId: AtomicReference<String?> = AtomicReference(null)

    fun restoreInstanceState(savedInstanceState: Bundle?) {
        // A null Bundle leaves the current value as it is.
        savedInstanceState?.let {
            // Only overwrite the session id when one was saved
            it.getString(KEY_DYNAMIC_YIELD_SESSION_ID)?.let { savedSessionId ->
                atomicSessionId.set(savedSessionId)
            }
        }
    }

    fun saveInstanceState(outState: Bundle) {
        // A null session id is written as a null string, which restoreInstanceState then skips.
        outState.putString(KEY_DYNAMIC_YIELD_SESSION_ID, sessionId)
    }

    companion object {
        const val KEY_DYNAMIC_YIELD_SESSION_ID = "dynamic_yield_session_id"
    }

}
