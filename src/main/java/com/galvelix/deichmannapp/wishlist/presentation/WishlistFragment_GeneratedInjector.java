/*
 * Contract that the fragment component fulfils; Hilt_WishlistFragment.inject() casts the component
 * to it.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

public interface WishlistFragment_GeneratedInjector {
  void injectWishlistFragment(WishlistFragment wishlistFragment);
}
