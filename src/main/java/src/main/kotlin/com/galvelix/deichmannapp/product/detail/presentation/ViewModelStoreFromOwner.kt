/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is looked up no earlier than
 * the first store request.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreFromOwner(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
