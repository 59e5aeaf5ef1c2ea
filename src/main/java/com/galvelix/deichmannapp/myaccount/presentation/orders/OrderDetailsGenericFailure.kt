/*
 * Provides one object that is a Failure.FeatureFailure, so every use refers to the same instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import com.galvelix.occ.bridge.android.core.exception.Failure

object OrderDetailsGenericFailure : Failure.FeatureFailure()
