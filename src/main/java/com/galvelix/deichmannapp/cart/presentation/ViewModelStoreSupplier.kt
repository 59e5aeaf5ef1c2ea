/*
 * Returns the ViewModelStore of the lazy owner, which is resolved on the first call and reused
 * after that.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
