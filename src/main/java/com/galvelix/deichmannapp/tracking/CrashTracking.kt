package com.galvelix.deichmannapp.tracking

/**
 * The consent flag comes from UserConsentAware, so callers can pass a user's choice to every crash
 * provider.
 */
interface CrashTracking : UserConsentAware {
    /**
     * Sets a custom value to be associated with the user sessions.
     *
     * @param customKey a [Pair] containing the key (String) and the value (String)
     * associated with the user session
     */
    fun setUserCustomKey(customKey: Pair<String, String>)

    /**
     * Used to report certain non fatal exceptions that will be provided to the
     * respective Crash providers registered in [CrashTrackingImpl].
     *
     * @param exception to be forwarded to provider
     */
    fun sendNonFatalError(exception: Exception)
}
