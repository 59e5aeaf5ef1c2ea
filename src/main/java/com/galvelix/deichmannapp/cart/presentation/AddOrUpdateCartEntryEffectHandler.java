/*
 * Routes an effect state to one of four AddOrUpdateCartEntryViewModel callbacks, chosen once by
 * the constructor's kind, so one class can act as four Kotlin one-argument functions.
 */
package com.galvelix.deichmannapp.cart.presentation;

import com.galvelix.deichmannapp.cart.data.EffectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddOrUpdateCartEntryEffectHandler implements Function1 {
   // Selects which view model callback handles the effect state.
   public final int kind;
   public final AddOrUpdateCartEntryViewModel viewModel;

   public AddOrUpdateCartEntryEffectHandler(AddOrUpdateCartEntryViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object state) {
      // kind 0 and 2 expect EffectState.Failed, while 1 and any other value expect
      // EffectState.Completed; a state of the wrong type throws ClassCastException at the cast,
      // and every branch returns Unit.INSTANCE.
      switch(kind) {
         case 0:
            viewModel.onUpdateEntryStateFailed((EffectState.Failed)state);
            return Unit.INSTANCE;
         case 1:
            viewModel.onUpdateEntryCompleted((EffectState.Completed)state);
            return Unit.INSTANCE;
         case 2:
            viewModel.onAddProductStateFailed((EffectState.Failed)state);
            return Unit.INSTANCE;
         default:
            viewModel.onAddProductCompleted((EffectState.Completed)state);
            return Unit.INSTANCE;
      }
   }
}
