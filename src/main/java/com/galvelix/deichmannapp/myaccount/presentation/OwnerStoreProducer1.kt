/*
 * Exposes the ViewModelStore of a lazily held owner to code that keeps view models in it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreProducer1(val `$owner$delegate`: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /** Returns the view model store of the owner.  */
  override fun invoke(): ViewModelStore {
    // Reading value forces the Lazy, which resolves the owner if no other reader has done so yet.
    return `$owner$delegate`.value.viewModelStore
  }
}
