/*
 * Wraps an owner-producing lambda as a function; each invoke calls the producer again and keeps
 * nothing.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.lifecycle.ViewModelStoreOwner

class ContentPageFragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
