/*
 * Supplies TimeProvider from the system wall clock, in epoch milliseconds.
 */
package com.galvelix.deichmannapp.core.utils.time

import javax.inject.Inject

class SystemTimeProvider @Inject constructor() : TimeProvider {
    override fun getCurrentTimeInMillis(): Long = System.currentTimeMillis()
}
