/*
 * Declares the Hilt entry point that injects a CartEntryEditFragment's members.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

public interface CartEntryEditFragment_GeneratedInjector {
  void injectCartEntryEditFragment(CartEntryEditFragment cartEntryEditFragment);
}
