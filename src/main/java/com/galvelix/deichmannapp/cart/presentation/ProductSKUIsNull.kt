/*
 * A singleton feature failure that can be passed wherever a Failure is expected.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.occ.bridge.android.core.exception.Failure

internal object ProductSKUIsNull : Failure.FeatureFailure()
