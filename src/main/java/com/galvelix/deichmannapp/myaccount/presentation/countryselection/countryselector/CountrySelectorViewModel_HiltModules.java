/*
 * Registers CountrySelectorViewModel with Hilt in two halves: BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies its key string.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for {@link CountrySelectorViewModel}.
 */
public final class CountrySelectorViewModel_HiltModules {
   private CountrySelectorViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CountrySelectorViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         // The key is the class's fully qualified name written as a literal, so moving or renaming
         // the class leaves this string unchanged.
         return "com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector.CountrySelectorViewModel";
      }
   }
}
