/*
 * Lets callers ask a store to drop an effect's state by id.
 */
package com.galvelix.deichmannapp.cart.data

interface EffectStoreEffectStateRemover {
    suspend fun removeEffectState(effectId: String)
}
