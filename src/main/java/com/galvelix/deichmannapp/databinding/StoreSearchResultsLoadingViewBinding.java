/*
 * Binds the loading placeholder layout whose root is a ShimmerFrameLayout holding two divider
 * views and three tile placeholders. bind looks the children up in order and wraps each tile slot
 * with StoreTileShimmerViewBinding.bind, so three separate tile bindings hang off one root. The
 * root is stored twice: as the private rootView returned by getRoot, and as the public
 * storeSearchResultsLoadingView field. If a child is missing, binding stops with a
 * NullPointerException naming the first absent resource id.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchResultsLoadingViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Divider views are typed as plain View, so only their presence is checked, not a widget class.
   */
  public final View storeSearchResultsLoadingTile1DividerView;

  public final StoreTileShimmerViewBinding storeSearchResultsLoadingTile1View;

  public final View storeSearchResultsLoadingTile2DividerView;

  public final StoreTileShimmerViewBinding storeSearchResultsLoadingTile2View;

  public final StoreTileShimmerViewBinding storeSearchResultsLoadingTile3View;

  /**
   * Same object as rootView, exposed publicly under the root's own id.
   */
  public final ShimmerFrameLayout storeSearchResultsLoadingView;

  private StoreSearchResultsLoadingViewBinding(ShimmerFrameLayout rootView,
      View storeSearchResultsLoadingTile1DividerView,
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile1View,
      View storeSearchResultsLoadingTile2DividerView,
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile2View,
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile3View,
      ShimmerFrameLayout storeSearchResultsLoadingView) {
    this.rootView = rootView;
    this.storeSearchResultsLoadingTile1DividerView = storeSearchResultsLoadingTile1DividerView;
    this.storeSearchResultsLoadingTile1View = storeSearchResultsLoadingTile1View;
    this.storeSearchResultsLoadingTile2DividerView = storeSearchResultsLoadingTile2DividerView;
    this.storeSearchResultsLoadingTile2View = storeSearchResultsLoadingTile2View;
    this.storeSearchResultsLoadingTile3View = storeSearchResultsLoadingTile3View;
    this.storeSearchResultsLoadingView = storeSearchResultsLoadingView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static StoreSearchResultsLoadingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchResultsLoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never adds the root; the lines below add it
    // only on request.
    View root = inflater.inflate(R.layout.store_search_results_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchResultsLoadingViewBinding bind(View rootView) {
    int id;
    // Shared by the three tile lookups and reassigned before each nested bind, so each bind
    // receives its own slot.
    View view;
    // Leaving this block early means a required view is missing.
    missingId: {
      id = R.id.store_search_results_loading_tile_1_divider_view;
      View storeSearchResultsLoadingTile1DividerView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsLoadingTile1DividerView == null) {
        break missingId;
      }

      id = R.id.store_search_results_loading_tile_1_view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Each tile binding is created as soon as its slot is found, so a missing view inside tile 1
      // throws from this call before the tile 2 divider is checked.
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile1View = StoreTileShimmerViewBinding.bind(view);

      id = R.id.store_search_results_loading_tile_2_divider_view;
      View storeSearchResultsLoadingTile2DividerView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsLoadingTile2DividerView == null) {
        break missingId;
      }

      id = R.id.store_search_results_loading_tile_2_view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile2View = StoreTileShimmerViewBinding.bind(view);

      id = R.id.store_search_results_loading_tile_3_view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      StoreTileShimmerViewBinding storeSearchResultsLoadingTile3View = StoreTileShimmerViewBinding.bind(view);

      // The root itself carries this id, so it is taken by a cast instead of a child lookup, which
      // searches beneath the root.
      ShimmerFrameLayout storeSearchResultsLoadingView = (ShimmerFrameLayout) rootView;

      return new StoreSearchResultsLoadingViewBinding((ShimmerFrameLayout) rootView,
          storeSearchResultsLoadingTile1DividerView, storeSearchResultsLoadingTile1View,
          storeSearchResultsLoadingTile2DividerView, storeSearchResultsLoadingTile2View,
          storeSearchResultsLoadingTile3View, storeSearchResultsLoadingView);
    }
    // Reached only through a break. If divider 1, tile 1 and divider 2 were found but the second
    // tile slot was not, id names store_search_results_loading_tile_2_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
