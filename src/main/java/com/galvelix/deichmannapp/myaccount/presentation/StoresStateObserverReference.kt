/*
 * Forwards each stores view state to the fragment's observeStoresState, wrapping that method as a
 * suspend function value.
 */
package com.galvelix.deichmannapp.myaccount.presentation

private class StoresStateObserverReference(private val fragment: MyAccountFragment) :
    suspend (MyAccountStoresViewModel.State) -> Unit {

    override suspend fun invoke(viewState: MyAccountStoresViewModel.State) {
        fragment.observeStoresState(viewState)
    }
}
