/*
 * Binds each colored paragraph state from the view model's flow into the fragment's colored
 * paragraph view and turns taps on it into routes. The info and deeplink callbacks pass through
 * the companion functions, which wrap the text or link in a ProductDetailRoute and hand it to
 * coloredParagraphViewModel.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.core.view.isVisible
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import kotlinx.coroutines.flow.FlowCollector

internal class ColoredParagraphCollector(
    private val fragment: ProductDetailFragment,
) : FlowCollector<ColoredParagraph?> {
  override suspend fun emit(value: ColoredParagraph?) {
    // Visibility is set first, so a null emission hides the view without rebinding it; emit also
    // reads fragment.binding, which must exist while collecting.
    fragment.binding.coloredParagraph.isVisible = value != null
    value?.let {
      fragment.binding.coloredParagraph.setColoredParagraph(it,
          { infoText -> onInfoClick(fragment, infoText) },
          { deeplink -> onDeeplinkClick(fragment, deeplink) })
    }
  }

  companion object {
    fun onInfoClick(fragment: ProductDetailFragment, infoText: CharSequence) = showInfo(fragment, infoText)

    fun onDeeplinkClick(fragment: ProductDetailFragment, deeplink: String) = showDeeplink(fragment, deeplink)

    private fun showInfo(fragment: ProductDetailFragment, infoText: CharSequence) = fragment.coloredParagraphViewModel.showInfoPage(ProductDetailRoute.ShowInfo(infoText.toString()))

    private fun showDeeplink(fragment: ProductDetailFragment, deeplink: String) = fragment.coloredParagraphViewModel.showDeepLink(ProductDetailRoute.Deeplink(deeplink))
  }
}
