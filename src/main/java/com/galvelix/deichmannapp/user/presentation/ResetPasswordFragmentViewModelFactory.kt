/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default factory
 * when the owner offers one, otherwise the given fragment's default factory.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ResetPasswordFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory skip straight to the
        // fragment's factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        // Falls back to the fragment's own factory when the owner provides none
        return fragment.defaultViewModelProviderFactory
    }
}
