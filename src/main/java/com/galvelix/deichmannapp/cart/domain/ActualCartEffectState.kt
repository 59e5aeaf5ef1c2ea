/*
 * Sealed marker interface for effect state of cart actions and their results.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.ActualEffectState

sealed interface ActualCartEffectState<out A : CartAction, out R> : ActualEffectState<A, R>
