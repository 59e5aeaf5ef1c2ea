/*
 * Entry point that Hilt_MyAccountFragment.inject casts its component to for member injection.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

public interface MyAccountFragment_GeneratedInjector {
    void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
