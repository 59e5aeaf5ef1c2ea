package com.galvelix.deichmannapp.myaccount.presentation

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Uses the fragment as the store owner, so the view model lives only as long as this fragment.
 */
class FragmentOwnerProducer1(val `$this_viewModels`: Fragment) :
  Lambda<Fragment>(0), Function0<Fragment> {
  /** Returns the fragment itself as the view model store owner.  */
  override fun invoke(): Fragment {
    return `$this_viewModels`
  }
}
