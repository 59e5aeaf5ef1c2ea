/*
 * Applies a cart entry deletion result from the edit screen. It reads the entry's identifiers from
 * the result and asks the cart view model to remove that entry.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditFragment

class CartEntryDeletionObserver(private val savedStateHandle: SavedStateHandle, private val fragment: CartFragment) :
    (Any?) -> Unit {
    /**
     * The data is cast without a null check, so null or any type other than CartEntryDeletionData
     * throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        (data as CartEntryEditFragment.CartEntryDeletionData).let { deletionData ->
            savedStateHandle.remove<Parcelable>("cartEntryDeletionData")
            fragment.viewModel.onRemoveEntryFromCart(
                deletionData.cartEntryId,
                deletionData.productColorVariantCode,
                deletionData.sku,
                deletionData.quantity)
        }
    }
}
