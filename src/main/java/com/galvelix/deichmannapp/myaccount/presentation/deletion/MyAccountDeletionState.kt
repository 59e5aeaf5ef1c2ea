/*
 * Models this screen's states: email loading, loaded email, email failure, deletion loading and
 * deletion failure. Each error case carries its Failure.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class MyAccountDeletionState {
  object EmailLoading: MyAccountDeletionState()
  data class EmailSuccess(val email: String): MyAccountDeletionState()
  data class EmailError(val failure: Failure): MyAccountDeletionState()
  object DeletionLoading: MyAccountDeletionState()
  data class DeletionError(val failure: Failure): MyAccountDeletionState()
}
