/*
 * Single failure value that MergeCart returns whenever a cart merge fails.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.occ.bridge.android.core.exception.Failure

object MergeCartFailure : Failure()
