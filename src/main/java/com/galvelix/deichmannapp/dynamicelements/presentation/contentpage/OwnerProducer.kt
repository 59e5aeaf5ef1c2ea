/*
 * Wraps an owner-producing function, calling it anew on each invoke without caching the owner.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
