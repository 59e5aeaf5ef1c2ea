/*
 * Supplies the host activity's default ViewModelProvider.Factory for building a view model scoped
 * to the given fragment's activity.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(val `$this_activityViewModels`: Fragment) :
  Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /** Returns the view model factory for the shared view model.  */
  override fun invoke(): ViewModelProvider.Factory {
    // Throws IllegalStateException when the fragment is not attached to an activity.
    return `$this_activityViewModels`.requireActivity()
      .defaultViewModelProviderFactory
  }
}
