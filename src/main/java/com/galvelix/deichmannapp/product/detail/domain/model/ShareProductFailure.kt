/*
 * Marks a failed product share and optionally wraps its cause, defaulting to null.
 */
package com.galvelix.deichmannapp.product.detail.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

data class ShareProductFailure(override val throwable: Throwable? = null) : Failure.FeatureFailure()
