/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity, preferring a
 * caller-supplied producer over the activity's defaults.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(
  val `$extrasProducer`: Function0<CreationExtras?>?,
  val `$this_activityViewModels`: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /** Returns the creation extras for the shared view model.  */
  override fun invoke(): CreationExtras {
    // A null producer and a producer that returns null both fall through to the activity defaults.
    if (`$extrasProducer` != null) {
      val ret = `$extrasProducer`.invoke()
      if (ret != null) {
        return ret
      }
    }

    // requireActivity throws when the fragment is not attached, so invoke must run only while it
    // is attached.
    return `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras
  }
}
