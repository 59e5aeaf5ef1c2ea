/*
 * Shows a success snackbar on the account screen when a result arrives under
 * "accountDeletionSuccessful" in the saved state. The key is removed first so the stored result
 * does not stay in the saved state. Any snackbar the fragment still holds is dismissed, and the
 * new one is stored back in the fragment so the next call can dismiss it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.getThemeColor
import androidx.appcompat.view.ContextThemeWrapper

class AccountDeletionResultObserver(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: MyAccountFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val isAccountDeletionSuccessful = value as Boolean?
        savedStateHandle.remove<Boolean>("accountDeletionSuccessful")
        val root = fragment.binding.root
        val previousSnackbar = fragment.snackbar
        val type = SnackbarType.Success
        val message = fragment.getString(R.string.myaccount_account_deletion_success_toast)
        previousSnackbar?.dismiss()
        // Wrapping the root context in the type's overlay theme makes theme lookups, such as the
        // action color below, resolve from that theme; 10000 is passed as the duration.
        val snackbar = CustomSnackbar.make(ContextThemeWrapper(root.context, type.overlayTheme), root, message, 10000)
        snackbar.view.setBackgroundResource(type.backgroundRes)
        snackbar.setAnchorView(null)
        snackbar.setActionTextColor(snackbar.context.getThemeColor(type.actionColorAttr))
        snackbar.show()
        fragment.snackbar = snackbar
    }
}
