/*
 * Gives remove-entry effect states their own type, so RefreshExistingCart's failed-update cleanup,
 * which filters by type, leaves them alone.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart

data class RemoveEntryEffectState(override val state: EffectState<CartAction.RemoveEntry, Cart>) :
    ActualCartEffectState<CartAction.RemoveEntry, Cart>
