/*
 * Splits the Hilt registration of TransitionSplashViewModel into BindsModule, which binds it as a
 * ViewModel, and KeyModule, which returns its key string.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for {@link TransitionSplashViewModel}.
 */
public final class TransitionSplashViewModel_HiltModules {
   private TransitionSplashViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(TransitionSplashViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         // Equals the class's fully qualified name, written as a literal that a rename of the
         // class would not update.
         return "com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.TransitionSplashViewModel";
      }
   }
}
