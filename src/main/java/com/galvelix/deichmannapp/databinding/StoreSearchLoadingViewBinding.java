/*
 * Binds the store search loading placeholder: a ShimmerFrameLayout root holding a title, a divider
 * and two shimmer tiles, each tile wrapped in its own StoreTileShimmerViewBinding. The bind method
 * first finds and binds the two tile roots, then looks up the divider and the title, and finally
 * exposes the root under a second name. The inflate method builds the tree detached and optionally
 * attaches it to a parent before binding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchLoadingViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Each tile field wraps a different sub-tree found under its own id, so changes made through one
   * tile's binding do not reach the other.
   */
  public final StoreTileShimmerViewBinding storeSearchLoadingFavoriteTile1View;

  public final StoreTileShimmerViewBinding storeSearchLoadingFavoriteTile2View;

  public final View storeSearchLoadingTilesDividerView;

  public final TextView storeSearchLoadingTitleView;

  /**
   * Same instance as rootView, taken by cast because child lookups never match the root itself.
   */
  public final ShimmerFrameLayout storeSearchLoadingView;

  private StoreSearchLoadingViewBinding(ShimmerFrameLayout rootView,
      StoreTileShimmerViewBinding storeSearchLoadingFavoriteTile1View,
      StoreTileShimmerViewBinding storeSearchLoadingFavoriteTile2View,
      View storeSearchLoadingTilesDividerView,
      TextView storeSearchLoadingTitleView,
      ShimmerFrameLayout storeSearchLoadingView) {
    this.rootView = rootView;
    this.storeSearchLoadingFavoriteTile1View = storeSearchLoadingFavoriteTile1View;
    this.storeSearchLoadingFavoriteTile2View = storeSearchLoadingFavoriteTile2View;
    this.storeSearchLoadingTilesDividerView = storeSearchLoadingTilesDividerView;
    this.storeSearchLoadingTitleView = storeSearchLoadingTitleView;
    this.storeSearchLoadingView = storeSearchLoadingView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static StoreSearchLoadingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchLoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching is the separate
    // addView below.
    View root = inflater.inflate(R.layout.store_search_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchLoadingViewBinding bind(View rootView) {
    int id;
    // Two exit routes lead to the same throw. A missing tile falls out of the nested ifs, while a
    // missing divider or title breaks out explicitly. Either way, id holds the lookup that failed.
    missingId: {
      id = R.id.store_search_loading_favorite_tile_1_view;
      View storeSearchLoadingFavoriteTile1View = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLoadingFavoriteTile1View != null) {
        // Binding a tile can throw its own NullPointerException naming a view id inside the tile
        // layout, before the second tile or the divider is looked up.
        StoreTileShimmerViewBinding binding_storeSearchLoadingFavoriteTile1View = StoreTileShimmerViewBinding.bind(storeSearchLoadingFavoriteTile1View);
        id = R.id.store_search_loading_favorite_tile_2_view;
        View storeSearchLoadingFavoriteTile2View = ViewBindings.findChildViewById(rootView, id);
        if (storeSearchLoadingFavoriteTile2View != null) {
          StoreTileShimmerViewBinding binding_storeSearchLoadingFavoriteTile2View = StoreTileShimmerViewBinding.bind(storeSearchLoadingFavoriteTile2View);
          id = R.id.store_search_loading_tiles_divider_view;
          // An untyped View, so any view class carrying this id is accepted.
          View storeSearchLoadingTilesDividerView = ViewBindings.findChildViewById(rootView, id);
          if (storeSearchLoadingTilesDividerView == null) {
            break missingId;
          }

          id = R.id.store_search_loading_title_view;
          TextView storeSearchLoadingTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (storeSearchLoadingTitleView == null) {
            break missingId;
          }

          // The root is cast only after all lookups succeed, so a root of the wrong class surfaces
          // after the children have been checked.
          ShimmerFrameLayout storeSearchLoadingView = (ShimmerFrameLayout) rootView;

          return new StoreSearchLoadingViewBinding((ShimmerFrameLayout) rootView,
              binding_storeSearchLoadingFavoriteTile1View,
              binding_storeSearchLoadingFavoriteTile2View, storeSearchLoadingTilesDividerView,
              storeSearchLoadingTitleView, storeSearchLoadingView);
        }
      }
    }
    // The id here is the one whose lookup returned null; getResourceName turns it into the
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
