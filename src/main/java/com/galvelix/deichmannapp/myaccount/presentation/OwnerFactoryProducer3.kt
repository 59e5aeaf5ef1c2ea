/*
 * Picks the ViewModelProvider.Factory for a view model kept in a lazily resolved owner, using the
 * owner's default factory when it has one and the fragment's otherwise.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFactoryProducer3(
  val `$this_viewModels`: Fragment,
  val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /** Returns the owner's view model factory, falling back to the fragment's.  */
  override fun invoke(): ViewModelProvider.Factory {
    val owner: Any = `$owner$delegate`.value
    // The safe cast yields null for an owner that does not implement
    // HasDefaultViewModelProviderFactory, such as a plain ViewModelStoreOwner.
    val factory: ViewModelProvider.Factory? =
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return if (factory != null) factory
    else `$this_viewModels`.defaultViewModelProviderFactory
  }
}
