/*
 * The injection component must implement this, since Hilt_MyAccountWebViewFragment.inject casts
 * its component to it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

public interface MyAccountWebViewFragment_GeneratedInjector {
   void injectMyAccountWebViewFragment(MyAccountWebViewFragment myAccountWebViewFragment);
}
