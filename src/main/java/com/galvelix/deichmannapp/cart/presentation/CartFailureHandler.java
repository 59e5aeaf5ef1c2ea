/*
 * Puts two callback shapes on one object: as a refresh listener it forwards pull-to-refresh to a
 * CartFragment, and as a failure handler it maps a Failure to an ErrorKind through an
 * AddOrUpdateCartEntryViewModel static method.
 */
package com.galvelix.deichmannapp.cart.presentation;

import com.galvelix.occ.bridge.android.core.exception.Failure;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class CartFailureHandler implements FailedEffectHandler, OnRefreshListener {
   // Selects which wrapped callback runs on the target.
   public final int kind;
   public final Object target;

   public CartFailureHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onRefresh() {
      // Ignores kind; target must be a CartFragment on this path or the cast throws.
      CartFragment.onPullToRefresh((CartFragment)target);
   }

   @Override
   public FailedEffectHandler.ErrorKind invoke(Failure failure) {
      // kind 0 maps update-entry failures and every other value maps add-product failures; target
      // must be the view model here.
      switch(kind) {
         case 0:
            return AddOrUpdateCartEntryViewModel.onUpdateEntryFailure((AddOrUpdateCartEntryViewModel)target, failure);
         default:
            return AddOrUpdateCartEntryViewModel.onAddProductFailure((AddOrUpdateCartEntryViewModel)target, failure);
      }
   }
}
