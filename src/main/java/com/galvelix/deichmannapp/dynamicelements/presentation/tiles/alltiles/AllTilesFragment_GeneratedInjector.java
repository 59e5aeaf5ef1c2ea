/*
 * Lets the dependency component fill an AllTilesFragment's injected members on request.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

public interface AllTilesFragment_GeneratedInjector {
  void injectAllTilesFragment(AllTilesFragment allTilesFragment);
}
