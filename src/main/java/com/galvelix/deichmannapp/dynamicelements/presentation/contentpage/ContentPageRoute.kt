/*
 * Defines the destinations the content page can ask to open, each as a subclass of a sealed
 * AppRoute so that a when over them can cover every case. Each case carries only the data its
 * destination needs, from a deeplink string to category codes, product references or information
 * to display.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import android.view.View

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ContentPageRoute : Route.AppRoute() {
    data class Deeplink(val deeplink: String) : ContentPageRoute()

    data class ProductList(val categoryCode: String, val title: String, val baseCategoryCode: String?) : ContentPageRoute()

    /**
     * SimpleProductList and ProductDetail are plain classes, not data classes, so two of them are
     * equal only when they are the same object.
     */
    class SimpleProductList(val title: String, val productReferences: List<ProductReference>) : ContentPageRoute()

    /**
     * The shared view and its name are handed to WeakRefSharedElementProvider, which implements
     * SharedElementProvider for this route by delegation.
     */
    class ProductDetail(val colorVariantCode: ProductIdentifier.ColorVariantCode, sharedElement: Pair<View, String>) :
        ContentPageRoute(),
        SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

    data class CampaignInformation(val smallPrint: CharSequence) : ContentPageRoute()

    data class TitleCardInformation(val info: Information) : ContentPageRoute()

    data class AllTiles(
        val dynamicElementId: String,
        val contentPageId: String,
    ) : ContentPageRoute()

    /**
     * MaintenanceScreen needs no data, so one shared object serves every request for it.
     */
    object MaintenanceScreen : ContentPageRoute()
}
