/*
 * Returns the ViewModelStore of a lazily resolved owner, which is first resolved when invoke reads
 * it rather than at construction.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ContentPageFragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
