/*
 * Store-specific failures under the feature failure type; one case carries a store id.
 */
package com.galvelix.deichmannapp.store.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class StoreFailure : Failure.FeatureFailure() {

  object NoRecentlySelectedStore : StoreFailure()

  data class StoreNotInDatabase(val storeId: String) : StoreFailure()

}
