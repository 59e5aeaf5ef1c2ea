/*
 * Holds two nested module classes for AllTilesViewModel. Neither this outer class nor its modules
 * can be instantiated, since every constructor here is private.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

import androidx.lifecycle.ViewModel;

public final class AllTilesViewModel_HiltModules {
  private AllTilesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllTilesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
