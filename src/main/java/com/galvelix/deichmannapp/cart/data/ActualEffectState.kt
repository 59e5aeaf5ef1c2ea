/*
 * Exposes an effect's current EffectState, typed by its action and result.
 */
package com.galvelix.deichmannapp.cart.data

interface ActualEffectState<out A : Action, out R> {

    val state: EffectState<A, R>
}
