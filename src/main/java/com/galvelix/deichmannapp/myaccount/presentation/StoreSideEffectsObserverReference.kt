/*
 * Forwards each stores side effect to the fragment's observeStoreSideEffects, so that method can
 * be passed as a suspend function value.
 */
package com.galvelix.deichmannapp.myaccount.presentation

private class StoreSideEffectsObserverReference(private val fragment: MyAccountFragment) :
    suspend (MyAccountStoresViewModel.SideEffect) -> Unit {

    override suspend fun invoke(sideEffect: MyAccountStoresViewModel.SideEffect) {
        fragment.observeStoreSideEffects(sideEffect)
    }
}
