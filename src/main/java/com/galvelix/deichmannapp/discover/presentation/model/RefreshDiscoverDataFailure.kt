/*
 * Singleton feature failure signalling that refreshing discover data failed; every use shares one
 * instance.
 */
package com.galvelix.deichmannapp.discover.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure

object RefreshDiscoverDataFailure : Failure.FeatureFailure()
