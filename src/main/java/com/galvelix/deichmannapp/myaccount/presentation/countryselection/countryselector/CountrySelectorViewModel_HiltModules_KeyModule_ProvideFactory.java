/*
 * Exposes the CountrySelectorViewModel key as a Provider<String>: get() and the static provide()
 * both read the literal from KeyModule, check it for null and return it. The factory holds no
 * state, so create() returns a single shared instance kept in InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   @Override
   public String get() {
      return provide();
   }

   public static CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   /**
    * Passes the key through Preconditions.f before returning it; get() and the static call share this path.
    */
   public static String provide() {
      String key = CountrySelectorViewModel_HiltModules.KeyModule.provide();
      // Throws if the key is null; the literal from KeyModule.provide is never null, so this check
      // always passes.
      Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   public static final class InstanceHolder {
      private static final CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }

      public static CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
