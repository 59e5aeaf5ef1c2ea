/*
 * Serves the MyAccountWebViewViewModel key through a Provider<String>: get() calls the static
 * provide(), which reads the literal from KeyModule, rejects null and returns it. The stateless
 * factory is shared, since create() returns the single InstanceHolder instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   @Override
   public String get() {
      return provide();
   }

   public static MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   /**
    * Key passes through Preconditions.f before it is returned.
    */
   public static String provide() {
      String key = MyAccountWebViewViewModel_HiltModules.KeyModule.provide();
      // Throws on a null key; the KeyModule literal is never null, so the key always comes back
      // unchanged.
      Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   public static final class InstanceHolder {
      private static final MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static MyAccountWebViewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
