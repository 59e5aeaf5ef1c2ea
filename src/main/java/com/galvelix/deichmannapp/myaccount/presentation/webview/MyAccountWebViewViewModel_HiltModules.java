/*
 * Declares the Hilt binding of MyAccountWebViewViewModel as a ViewModel in BindsModule and its
 * string key in KeyModule.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for {@link MyAccountWebViewViewModel}.
 */
public final class MyAccountWebViewViewModel_HiltModules {
   private MyAccountWebViewViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(MyAccountWebViewViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         // The key is the view model's fully qualified name as a plain literal.
         return "com.galvelix.deichmannapp.myaccount.presentation.webview.MyAccountWebViewViewModel";
      }
   }
}
