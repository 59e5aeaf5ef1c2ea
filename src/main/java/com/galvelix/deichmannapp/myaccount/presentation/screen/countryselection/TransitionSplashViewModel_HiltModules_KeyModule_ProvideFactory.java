/*
 * Wraps the TransitionSplashViewModel key in a Provider<String>: get() delegates to the static
 * provide(), which fetches the literal from KeyModule and null-checks it before returning. Since
 * the factory has no fields, create() always returns the one instance held by InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   @Override
   public String get() {
      return provide();
   }

   public static TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   /**
    * Every key read goes through Preconditions.f first, whether through get() or the static call.
    */
   public static String provide() {
      String key = TransitionSplashViewModel_HiltModules.KeyModule.provide();
      Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   public static final class InstanceHolder {
      /**
       * Created during InstanceHolder's class initialization, which the JVM runs once, on the
       * first getInstance call.
       */
      private static final TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static TransitionSplashViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
