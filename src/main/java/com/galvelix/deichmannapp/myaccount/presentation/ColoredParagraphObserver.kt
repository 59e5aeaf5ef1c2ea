/*
 * Suspends for as long as the view model's coloredParagraph flow is collected, handing each value
 * to a ColoredParagraphCollector bound to the fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import kotlinx.coroutines.CoroutineScope

private class ColoredParagraphObserver(private val fragment: MyAccountFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.coloredParagraphViewModel.coloredParagraph.collect(ColoredParagraphCollector(fragment))
    }
}
