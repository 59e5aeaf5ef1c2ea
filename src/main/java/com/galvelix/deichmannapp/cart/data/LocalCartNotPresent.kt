/*
 * Declares a single-instance feature failure, visible only within this module.
 */
package com.galvelix.deichmannapp.cart.data

import com.galvelix.occ.bridge.android.core.exception.Failure

internal object LocalCartNotPresent : Failure.FeatureFailure()
