/*
 * Reacts to an account-deletion result delivered through a SavedStateHandle entry. It removes that
 * entry, dismisses any snackbar the fragment is showing, and shows a success snackbar styled from
 * SnackbarType.Success. The new snackbar is stored back on the fragment so that a later one can
 * dismiss it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.utils.getThemeColor

class AccountDeletionResultObserver(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: MyAccountFragment,
) : (Any?) -> Unit {
    override fun invoke(accountDeletionResult: Any?) {
        // The key is removed first so the same stored result is not handled again; the delivered
        // value itself is not read, so any delivery shows the success message.
        savedStateHandle.remove<Boolean>("accountDeletionSuccessful")
        val root = fragment.binding.root
        val currentSnackbar = fragment.snackbar
        val type = SnackbarType.Success
        val message = fragment.getString(R.string.myaccount_account_deletion_success_toast)
        // The old snackbar is dismissed before the new one is made, so only one snackbar from this
        // fragment is on screen.
        currentSnackbar?.dismiss()
        // The theme wrapper applies the type's overlay theme, so the snackbar's context and the
        // action colour resolved from it below follow that styling.
        val snackbar = CustomSnackbar.make(ContextThemeWrapper(root.context, type.overlayTheme), root, message, 0)
        snackbar.view.setBackgroundResource(type.backgroundRes)
        // A null anchor leaves the snackbar at its default position instead of above another view.
        snackbar.setAnchorView(null)
        snackbar.setActionTextColor(snackbar.context.getThemeColor(type.actionColorAttr))
        snackbar.show()
        fragment.snackbar = snackbar
    }
}
