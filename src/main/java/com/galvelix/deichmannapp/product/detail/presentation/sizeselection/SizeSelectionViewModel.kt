/*
 * Loads a color variant's online size availability and publishes it as LiveData, grouped by sizing
 * system code, along with a loading flag and one-time failure events. getProductSizeAvailability
 * raises the loading flag and starts the use case in viewModelScope; the use case's callback
 * passes its Either to handleAvailabilityResult. That method posts the grouped map and clears the
 * flag. On failure it posts an event instead. A stock failure still carries partial availability,
 * so it fills the map and uses its own event, apart from other failures.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.product.availability.domain.GetProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductAvailabilityFailure
import com.galvelix.deichmannapp.product.availability.domain.model.ProductSizeAvailabilityRequest
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import arrow.core.Either
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import kotlinx.coroutines.launch

class SizeSelectionViewModel(
  private val getProductAvailability: GetProductAvailability,
  private val loginStatusHolder: LoginStatusHolder,
  featureFlags: FeatureFlags
) : BaseViewModel() {
  private val _sizesAvailability = MutableLiveData<Map<String, List<ProductWithAvailabilityStatus>>>()
  private val _loading = MutableLiveData<Boolean>()
  private val _initialLoadingFailure = MutableLiveData<OneTimeEvent<Failure?>>()
  private val _productStockLoadingFailure = MutableLiveData<OneTimeEvent<Failure?>>()

  val isNotifyMeEnabled = featureFlags.isNotifyMeEnabled()
  val loading: LiveData<Boolean> = _loading
  /**
   * Computed once when the view model is built, so a later login or logout does not change it for
   * this instance.
   */
  val shouldShowLoyaltyPrice =
    featureFlags.isLoyaltyPriceEnabled() && loginStatusHolder.isLoggedIn()
  val initialLoadingFailure: LiveData<OneTimeEvent<Failure?>>
    get() = _initialLoadingFailure

  val productStockLoadingFailure: LiveData<OneTimeEvent<Failure?>>
    get() = _productStockLoadingFailure

  /**
   * Every read of this getter builds a new mapped LiveData. Its keys keep groupBy's first-seen
   * order, which the filter keeps.
   */
  val sizingSystems: LiveData<List<String>>
    get() = _sizesAvailability.map { it.keys.toList() }

  /**
   * A system missing from the latest map yields an empty list rather than null.
   */
  fun sizeSystemAvailabilities(sizeSystem: String): LiveData<List<ProductWithAvailabilityStatus>> =
    _sizesAvailability.map { it[sizeSystem] ?: emptyList() }

  fun getProductSizeAvailability(colorVariantCode: ProductIdentifier.ColorVariantCode) {
    // postValue hands the update to the main thread, so this can be called from any thread.
    _loading.postValue(true)
    viewModelScope.launch {
      getProductAvailability(
        ProductSizeAvailabilityRequest.Online(colorVariantCode)
      ) { handleAvailabilityResult(it) }
    }
  }

  fun handleAvailabilityResult(result: Either<Failure, ProductAvailability>) {
    result.onRight {
      // Group by sizing system code; entries without a code are dropped
      val sizesAvailability =
        (it.onlineAvailability?.sizeVariantsAvailability ?: emptyList()).groupBy {
          it.product.size?.value?.code?.name ?: ""
        }.filter { it.key.isNotBlank() }
      _sizesAvailability.postValue(sizesAvailability)
      _loading.postValue(false)
    }
    result.onLeft {
      when (it) {
        is ProductAvailabilityFailure.ProductStockFailed -> {
          // Partial data from a stock failure is grouped by sizing system code, as on success, so
          // the map keys match between the two paths.
          val sizesAvailability =
            (it.errorAvailability.onlineAvailability?.sizeVariantsAvailability ?: emptyList())
              .groupBy { it.product.size?.value?.code?.name ?: "" }
              .filter { it.key.isNotBlank() }
          _sizesAvailability.postValue(sizesAvailability)
          _productStockLoadingFailure.postValue(OneTimeEvent(it))
        }
        else -> _initialLoadingFailure.postValue(OneTimeEvent(it))
      }
      // Runs for both failure branches, so the loading flag is cleared whichever failure arrived.
      _loading.postValue(false)
    }
  }
}
