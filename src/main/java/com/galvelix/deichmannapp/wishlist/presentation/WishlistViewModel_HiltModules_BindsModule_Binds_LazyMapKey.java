/*
 * Pairs WishlistViewModel's qualified class name, as a string key, with a static field of that
 * type.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

public final class WishlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.wishlist.presentation.WishlistViewModel";

  static WishlistViewModel keepFieldType;
}
