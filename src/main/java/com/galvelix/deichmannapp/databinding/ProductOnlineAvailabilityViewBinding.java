/*
 * Binds the product_online_availability_view layout: a ConstraintLayout holding a banner area, a
 * not-available banner, a title, a size list inside a scroll host and a shimmer placeholder for
 * sizes. Both inflate overloads end in bind, which looks up each required child, casts it and
 * passes everything to the private constructor. Any missing child stops it with a
 * NullPointerException naming that child's id. The placeholder is wrapped by
 * ProductStoreAvailabilityShimmerViewBinding, so the loading view and the content are both reached
 * through this one object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;

public final class ProductOnlineAvailabilityViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout productOnlineAvailabilityBannerContainer;

  /**
   * Not a separate child: bind assigns the root cast to ConstraintLayout, so this field and
   * getRoot return the same view.
   */
  public final ConstraintLayout productOnlineAvailabilityContentGroup;

  public final LinearLayout productOnlineAvailabilityNotAvailableBannerView;

  /**
   * Nested binding whose root and loading view are one and the same ShimmerFrameLayout.
   */
  public final ProductStoreAvailabilityShimmerViewBinding productOnlineAvailabilitySizesShimmerView;

  public final TextView productOnlineAvailabilityTitleView;

  public final RecyclerView productOnlineAvailableSizesRecyclerView;

  /**
   * The host is looked up separately from the list; bind only checks that both exist, not that one
   * contains the other.
   */
  public final NestedScrollableHost productOnlineAvailableSizesRecyclerViewHost;

  private ProductOnlineAvailabilityViewBinding(ConstraintLayout rootView,
      FrameLayout productOnlineAvailabilityBannerContainer,
      ConstraintLayout productOnlineAvailabilityContentGroup,
      LinearLayout productOnlineAvailabilityNotAvailableBannerView,
      ProductStoreAvailabilityShimmerViewBinding productOnlineAvailabilitySizesShimmerView,
      TextView productOnlineAvailabilityTitleView,
      RecyclerView productOnlineAvailableSizesRecyclerView,
      NestedScrollableHost productOnlineAvailableSizesRecyclerViewHost) {
    this.rootView = rootView;
    this.productOnlineAvailabilityBannerContainer = productOnlineAvailabilityBannerContainer;
    this.productOnlineAvailabilityContentGroup = productOnlineAvailabilityContentGroup;
    this.productOnlineAvailabilityNotAvailableBannerView = productOnlineAvailabilityNotAvailableBannerView;
    this.productOnlineAvailabilitySizesShimmerView = productOnlineAvailabilitySizesShimmerView;
    this.productOnlineAvailabilityTitleView = productOnlineAvailabilityTitleView;
    this.productOnlineAvailableSizesRecyclerView = productOnlineAvailableSizesRecyclerView;
    this.productOnlineAvailableSizesRecyclerViewHost = productOnlineAvailableSizesRecyclerViewHost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductOnlineAvailabilityViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductOnlineAvailabilityViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.product_online_availability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductOnlineAvailabilityViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_online_availability_banner_container;
      FrameLayout productOnlineAvailabilityBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailabilityBannerContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the banner container check has passed.
      ConstraintLayout productOnlineAvailabilityContentGroup = (ConstraintLayout) rootView;

      id = R.id.product_online_availability_not_available_banner_view;
      LinearLayout productOnlineAvailabilityNotAvailableBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailabilityNotAvailableBannerView == null) {
        break missingId;
      }

      id = R.id.product_online_availability_sizes_shimmer_view;
      // Kept as a plain View because the nested binding, not this class, casts it to its type.
      View productOnlineAvailabilitySizesShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailabilitySizesShimmerView == null) {
        break missingId;
      }
      // The nested bind casts the found view to ShimmerFrameLayout, so a view of the wrong type
      // fails inside that call.
      ProductStoreAvailabilityShimmerViewBinding binding_productOnlineAvailabilitySizesShimmerView = ProductStoreAvailabilityShimmerViewBinding.bind(productOnlineAvailabilitySizesShimmerView);

      id = R.id.product_online_availability_title_view;
      TextView productOnlineAvailabilityTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailabilityTitleView == null) {
        break missingId;
      }

      id = R.id.product_online_available_sizes_recycler_view;
      RecyclerView productOnlineAvailableSizesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailableSizesRecyclerView == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the recycler view and its host reports only
      // product_online_available_sizes_recycler_view.
      id = R.id.product_online_available_sizes_recycler_view_host;
      NestedScrollableHost productOnlineAvailableSizesRecyclerViewHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (productOnlineAvailableSizesRecyclerViewHost == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast already guarantees that this
      // one succeeds.
      return new ProductOnlineAvailabilityViewBinding((ConstraintLayout) rootView,
          productOnlineAvailabilityBannerContainer, productOnlineAvailabilityContentGroup,
          productOnlineAvailabilityNotAvailableBannerView,
          binding_productOnlineAvailabilitySizesShimmerView,
          productOnlineAvailabilityTitleView, productOnlineAvailableSizesRecyclerView,
          productOnlineAvailableSizesRecyclerViewHost);
    }
    // id holds the resource id from the step that broke out, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
