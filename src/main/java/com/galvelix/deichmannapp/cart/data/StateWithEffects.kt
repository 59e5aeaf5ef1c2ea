/*
 * State contract that exposes the effect states which EffectStore searches, filters and awaits.
 */
package com.galvelix.deichmannapp.cart.data

interface StateWithEffects<out A: Action, out AES: ActualEffectState<A, *>> {
    val effectStates: List<AES>
}
