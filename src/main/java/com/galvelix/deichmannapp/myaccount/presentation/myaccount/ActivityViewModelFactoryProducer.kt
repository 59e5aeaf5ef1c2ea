/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so view models are built as
 * the activity would build them.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Factory producer used by activityViewModels()
class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Resolved anew on each call; requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
