/*
 * Yields the host activity's ViewModelStore, so the fragment shares activity-scoped ViewModels;
 * throws if detached.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
