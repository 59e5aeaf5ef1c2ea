package com.galvelix.deichmannapp.myaccount.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Produces the activity's store, so the view model is shared by every fragment of that activity
 * rather than tied to this fragment.
 */
class ActivityViewModelStoreProducer(val `$this_activityViewModels`: Fragment) :
  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /** Returns the view model store for the shared view model.  */
  override fun invoke(): ViewModelStore {
    // Throws if the fragment is not attached to an activity, so this must only run after attach.
    return `$this_activityViewModels`.requireActivity().viewModelStore
  }
}
