/*
 * The injection entry point the component implements for MyAccountFragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
