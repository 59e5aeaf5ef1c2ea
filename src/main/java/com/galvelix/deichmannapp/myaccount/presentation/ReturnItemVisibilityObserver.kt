/*
 * Shows the return item only when the observed flag is true and the user is not logged in; a null
 * value or a null isLoggedIn throws.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.core.view.isVisible

class ReturnItemVisibilityObserver(
    private val fragment: MyAccountFragment,
    private val isLoggedIn: Boolean?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val isVisible = value as Boolean
        fragment.binding.myAccountDataView.returnItemView.isVisible = isVisible && !isLoggedIn!!
    }
}
