package com.galvelix.deichmannapp.cart.data

fun StateWithEffects<*, *>.effectStatesOwnedBy(ownerId: String) =
    effectStates.filter { it.state.isOwnedBy(ownerId) }

/**
 * Returns the first match in list order, or null when no state of type T has this owner.
 */
inline fun <reified T : ActualEffectState<*, *>> StateWithEffects<*, *>.firstEffectStateOfTypeOwnedByOrNull(
    ownerId: String
) =
    effectStates.filterIsInstance<T>().firstOrNull { it.state.ownerId == ownerId }

/**
 * Returns a new list without every entry with this id, duplicates included; an unknown id leaves
 * the contents unchanged.
 */
fun <AES : ActualEffectState<*, *>> List<AES>.copyAndRemoveEffectState(effectId: String) =
    filter { effectId != it.state.effectId }

fun <AES : ActualEffectState<*, *>> List<AES>.copyAndRemoveEffectState(effectState: AES) =
    filter { effectState.state.effectId != it.state.effectId }

/**
 * Replaces every entry whose effectId matches and keeps list order; if none match, the result
 * equals the input.
 */
fun <AES : ActualEffectState<*, *>> List<AES>.copyAndUpdateEffectState(effectState: AES) =
    map { currentEffectScope -> if (effectState.state.effectId == currentEffectScope.state.effectId) effectState else currentEffectScope }
