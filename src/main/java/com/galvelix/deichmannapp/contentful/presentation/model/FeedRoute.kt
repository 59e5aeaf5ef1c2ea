/*
 * Lists the navigation targets that a content feed can request, each a Route.AppRoute carrying the
 * data its destination needs; ProductDetail also takes a view and a name for a shared-element
 * transition.
 */
package com.galvelix.deichmannapp.contentful.presentation.model

import android.view.View
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class FeedRoute : Route.AppRoute() {

  data class Deeplink(val deeplink: String) : FeedRoute()

  data class AllTiles(
    val id: String,
    val contentPageId: String
  ) : FeedRoute()

  data class CampaignInformation(val infoText: CharSequence) : FeedRoute()

  data class TitleCardInformation(val info: Information) : FeedRoute()

  /**
   * A plain class rather than a data class, so equality is by identity; the SharedElementProvider
   * members are delegated to a WeakRefSharedElementProvider built from the given pair.
   */
  class ProductDetail(
    val colorVariantCode: ProductIdentifier.ColorVariantCode,
    sharedElement: Pair<View, String>
  ) : FeedRoute(), SharedElementProvider by WeakRefSharedElementProvider(sharedElement)

  class SimpleProductList(
    val title: String,
    val productReferences: List<ProductReference>
  ) : FeedRoute()
}
