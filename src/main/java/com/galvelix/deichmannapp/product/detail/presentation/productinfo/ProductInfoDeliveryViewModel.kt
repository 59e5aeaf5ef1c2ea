/*
 * Turns the click-and-collect feature flag into LiveData for the delivery page, and hands
 * navigation requests to a RouterRouteEmitter built from the router.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter

class ProductInfoDeliveryViewModel(
    private val featureFlags: FeatureFlags,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Each call wraps the flag flow in a new LiveData that collects the flow only while it has an
     * active observer. Calling it once per view avoids parallel collections.
     */
    fun isClickAndCollectEnabled(): LiveData<Boolean> {
        return featureFlags.isClickAndCollectEnabledFlow().asLiveData()
    }
}
