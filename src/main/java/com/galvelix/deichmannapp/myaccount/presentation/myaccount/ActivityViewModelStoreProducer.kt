/*
 * Supplies the activity's ViewModelStore, so view models obtained through it are shared with the
 * activity and outlive the fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Store producer used by activityViewModels()
class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
