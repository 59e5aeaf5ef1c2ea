/*
 * Writes a whole flag set in one suspending call.
 */
package com.galvelix.deichmannapp.core.domain.featureflags

interface FeatureFlagsEditor {
    suspend fun setFlags(flags: FeatureFlagsSet)
}
