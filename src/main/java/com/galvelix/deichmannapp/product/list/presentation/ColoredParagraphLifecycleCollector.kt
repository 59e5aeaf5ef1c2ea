/*
 * Collects a nullable ColoredParagraph flow only while the fragment's view lifecycle is at least
 * minActiveState. Each emission goes to a ColoredParagraphCollector, which passes only non-null
 * paragraphs to the fragment's view model.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ColoredParagraphLifecycleCollector(
    private val flow: Flow<ColoredParagraph?>,
    private val baseFragment: BaseFragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Below minActiveState, flowWithLifecycle cancels the upstream collection and restarts it
        // when the state is reached again, so emissions arrive only while the view is active.
        flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(ColoredParagraphCollector(fragment))
    }
}
