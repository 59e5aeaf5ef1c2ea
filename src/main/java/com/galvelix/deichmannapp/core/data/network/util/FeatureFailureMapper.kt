/*
 * A single-method mapper that may turn an error into a Failure, or return null.
 */
package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.exception.Failure

fun interface FeatureFailureMapper<E> {
    fun map(error: E): Failure?
}
