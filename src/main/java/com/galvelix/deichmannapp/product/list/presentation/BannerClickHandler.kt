/*
 * Forwards each clicked banner Information to the view model's handleBannerInformationClick,
 * usable wherever an (Information) -> Unit callback is expected.
 */
package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.deichmannapp.weldevex.data.models.common.Information

class BannerClickHandler(
    private val viewModel: ProductListViewModel,
) : (Information) -> Unit {
    override fun invoke(information: Information) {
        viewModel.handleBannerInformationClick(information)
    }
}
