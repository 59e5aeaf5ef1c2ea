/*
 * A no-argument callback that asks the fragment's availability view model to open the app
 * settings.
 */
package com.galvelix.deichmannapp.product.detail.presentation

internal class NavigateToAppSettingsAction(
    private val fragment: ProductDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.productAvailabilityViewModel.navigateToAppSettings()
    }
}
