/*
 * Lazily hands out the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved on each call, and throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
