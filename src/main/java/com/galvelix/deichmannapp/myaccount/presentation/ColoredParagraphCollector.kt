/*
 * Renders each emitted colored paragraph into the fragment's binding and routes its clicks to the
 * fragment's coloredParagraphViewModel. A null value hides the view and skips setup. A non-null
 * value shows the view, sends info-text clicks as an info route carrying the text as a string, and
 * sends deep-link clicks as a deeplink route.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.core.view.isVisible
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import kotlinx.coroutines.flow.FlowCollector

internal class ColoredParagraphCollector(private val fragment: MyAccountFragment) : FlowCollector<ColoredParagraph?> {
    override suspend fun emit(value: ColoredParagraph?) {
        fragment.binding.coloredParagraph.isVisible = value != null
        value?.let {
            fragment.binding.coloredParagraph.setColoredParagraph(
                it,
                { text -> onInfoTextClicked(fragment, text) },
                { deepLink -> onDeepLinkClicked(fragment, deepLink) }
            )
        }
    }

    companion object {
        private fun onDeepLinkClicked(fragment: MyAccountFragment, deepLink: String) {
            fragment.coloredParagraphViewModel.showDeepLink(MyAccountRoute.Deeplink(deepLink))
        }

        private fun onInfoTextClicked(fragment: MyAccountFragment, infoText: CharSequence) {
            fragment.coloredParagraphViewModel.showInfoPage(MyAccountRoute.ShowInfo(infoText.toString()))
        }
    }
}
