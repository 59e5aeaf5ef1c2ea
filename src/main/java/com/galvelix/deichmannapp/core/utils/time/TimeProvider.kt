package com.galvelix.deichmannapp.core.utils.time

/** The current time, injectable so that time-based rules can be checked against a fixed clock. */
interface TimeProvider {
    /**
     * Milliseconds since the Unix epoch, as System.currentTimeMillis returns them.
     */
    fun getCurrentTimeInMillis(): Long
}
