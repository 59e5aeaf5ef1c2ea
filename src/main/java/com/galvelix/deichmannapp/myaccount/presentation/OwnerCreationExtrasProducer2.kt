/*
 * Picks the CreationExtras for a view model kept in a lazily resolved owner's store.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProducer2(
  val `$extrasProducer`: Function0<CreationExtras?>?,
  val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /** Returns the creation extras of the owner, or empty extras if it has none.  */
  override fun invoke(): CreationExtras {
    // When the producer returns non-null extras, the owner's lazy value is never read.
    if (`$extrasProducer` != null) {
      val ret = `$extrasProducer`.invoke()
      if (ret != null) {
        return ret
      }
    }

    // Reading value forces the Lazy, and the safe cast lets owners without
    // HasDefaultViewModelProviderFactory fall through to empty extras.
    val owner: Any = `$owner$delegate`.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
