/*
 * A wishlist error state is either Initial, with no failure, or Error, which wraps a Failure.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed interface WishlistErrorState {
	object Initial : WishlistErrorState
	data class Error(val failure: Failure) : WishlistErrorState
}
