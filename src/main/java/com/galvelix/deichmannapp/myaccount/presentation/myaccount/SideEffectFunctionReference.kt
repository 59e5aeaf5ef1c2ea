/*
 * Wraps MyAccountFragment.observeStoreSideEffects as a suspend function value, so each SideEffect
 * passed in is handled by that fragment in the caller's coroutine.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

internal class SideEffectFunctionReference(private val receiver: MyAccountFragment) :
    suspend (MyAccountStoresViewModel.SideEffect) -> Unit {
    override suspend fun invoke(event: MyAccountStoresViewModel.SideEffect) {
        with(receiver) {
            observeStoreSideEffects(event)
        }
    }
}
