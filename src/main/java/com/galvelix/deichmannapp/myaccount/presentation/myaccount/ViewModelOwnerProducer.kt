/*
 * Delegates to another owner producer and calls it anew on each invoke, so it returns whatever
 * owner that producer currently gives.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.lifecycle.ViewModelStoreOwner

// Owner producer used by viewModels()
class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
