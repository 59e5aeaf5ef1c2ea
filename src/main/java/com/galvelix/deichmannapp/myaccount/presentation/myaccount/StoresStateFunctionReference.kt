/*
 * Wraps MyAccountFragment.observeStoresState as a suspend function value, handing each State to
 * that fragment in the caller's coroutine.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

internal class StoresStateFunctionReference(private val receiver: MyAccountFragment) :
    suspend (MyAccountStoresViewModel.State) -> Unit {
    override suspend fun invoke(storesState: MyAccountStoresViewModel.State) {
        with(receiver) {
            observeStoresState(storesState)
        }
    }
}
