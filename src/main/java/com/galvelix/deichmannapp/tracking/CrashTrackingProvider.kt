package com.galvelix.deichmannapp.tracking

/**
 * Each crash reporting backend implements this, and CrashTrackingImpl fans calls out to all of
 * them.
 */
interface CrashTrackingProvider : UserConsentAware {
    /**
     * Sets a custom value to be associated with the user sessions.
     *
     * @param customKey a [Pair] containing the key (String) and the value (String)
     * associated with the user session
     */
    fun setUserCustomKey(customKey: Pair<String, String>)

    /**
     * Used to report certain non fatal exceptions.
     *
     * @param exception to be forwarded to provider
     */
    fun sendNonFatalError(exception: Exception)
}
