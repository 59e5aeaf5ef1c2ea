/*
 * Wraps an owner-producing function, so that every invoke calls it again and returns its result
 * unchanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer2(val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
  Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /** Returns the view model store owner.  */
  override fun invoke(): ViewModelStoreOwner {
    // Exceptions from the wrapped function propagate unchanged.
    return `$ownerProducer`.invoke()
  }
}
