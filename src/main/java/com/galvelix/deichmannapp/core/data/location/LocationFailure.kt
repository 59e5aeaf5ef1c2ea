/*
 * Lists the two ways a location lookup can fail, as feature failures under the shared Failure
 * hierarchy.
 */
package com.galvelix.deichmannapp.core.data.location

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class LocationFailure : Failure.FeatureFailure() {
    object LocationPermissionNotGranted : LocationFailure()
    object LocationNotAvailable : LocationFailure()
}
