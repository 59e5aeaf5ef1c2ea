/*
 * Gives typed access to the sixteen views of a product-list layout that is inflated straight into
 * a caller's parent: TextViews and a FlatButton, a ConstraintLayout Group and Barrier, a
 * ShimmerFrameLayout with a ConstraintLayout, two AppCompatButtons, plain Views, a RecyclerView, a
 * NestedScrollableHost and a spacer. inflate adds the layout's views to parent and then binds
 * parent, so the parent becomes the root. bind resolves the ids one after another in a fixed
 * order; one missing id aborts the whole binding with a NullPointerException that names it, so
 * callers never receive a partly filled instance.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.NestedScrollableHost;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementProductListViewBinding implements ViewBinding {
  /**
   * Whatever view bind was given; when created through inflate this is the caller's parent, which
   * also holds any children it had before.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dynamicElementProductListErrorBodyView;

  @NonNull
  public final TextView dynamicElementProductListErrorHeaderView;

  @NonNull
  public final FlatButton dynamicElementProductListErrorRetryButton;

  @NonNull
  public final Group dynamicElementProductListErrorView;

  @NonNull
  public final Barrier dynamicElementProductListHeaderBottomBarrier;

  @NonNull
  public final ConstraintLayout dynamicElementProductListHeaderShimmerContentContainer;

  @NonNull
  public final ShimmerFrameLayout dynamicElementProductListHeaderShimmerView;

  @NonNull
  public final AppCompatButton dynamicElementProductListMoreButton;

  @NonNull
  public final AppCompatButton dynamicElementProductListMoreButtonLoading;

  @NonNull
  public final RecyclerView dynamicElementProductListProductsRecyclerView;

  @NonNull
  public final TextView dynamicElementProductListSubtitle;

  @NonNull
  public final View dynamicElementProductListSubtitleLoading;

  @NonNull
  public final TextView dynamicElementProductListTitle;

  @NonNull
  public final View dynamicElementProductListTitleLoading;

  @NonNull
  public final NestedScrollableHost dynamicElementProductsRecyclerViewHost;

  @NonNull
  public final View spacer;

  private DynamicElementProductListViewBinding(@NonNull View rootView,
      @NonNull TextView dynamicElementProductListErrorBodyView,
      @NonNull TextView dynamicElementProductListErrorHeaderView,
      @NonNull FlatButton dynamicElementProductListErrorRetryButton,
      @NonNull Group dynamicElementProductListErrorView,
      @NonNull Barrier dynamicElementProductListHeaderBottomBarrier,
      @NonNull ConstraintLayout dynamicElementProductListHeaderShimmerContentContainer,
      @NonNull ShimmerFrameLayout dynamicElementProductListHeaderShimmerView,
      @NonNull AppCompatButton dynamicElementProductListMoreButton,
      @NonNull AppCompatButton dynamicElementProductListMoreButtonLoading,
      @NonNull RecyclerView dynamicElementProductListProductsRecyclerView,
      @NonNull TextView dynamicElementProductListSubtitle,
      @NonNull View dynamicElementProductListSubtitleLoading,
      @NonNull TextView dynamicElementProductListTitle,
      @NonNull View dynamicElementProductListTitleLoading,
      @NonNull NestedScrollableHost dynamicElementProductsRecyclerViewHost, @NonNull View spacer) {
    // The constructor is private and only bind calls it, and bind reaches this call only after
    // every lookup returned non-null, so every field here is non-null.
    this.rootView = rootView;
    this.dynamicElementProductListErrorBodyView = dynamicElementProductListErrorBodyView;
    this.dynamicElementProductListErrorHeaderView = dynamicElementProductListErrorHeaderView;
    this.dynamicElementProductListErrorRetryButton = dynamicElementProductListErrorRetryButton;
    this.dynamicElementProductListErrorView = dynamicElementProductListErrorView;
    this.dynamicElementProductListHeaderBottomBarrier = dynamicElementProductListHeaderBottomBarrier;
    this.dynamicElementProductListHeaderShimmerContentContainer = dynamicElementProductListHeaderShimmerContentContainer;
    this.dynamicElementProductListHeaderShimmerView = dynamicElementProductListHeaderShimmerView;
    this.dynamicElementProductListMoreButton = dynamicElementProductListMoreButton;
    this.dynamicElementProductListMoreButtonLoading = dynamicElementProductListMoreButtonLoading;
    this.dynamicElementProductListProductsRecyclerView = dynamicElementProductListProductsRecyclerView;
    this.dynamicElementProductListSubtitle = dynamicElementProductListSubtitle;
    this.dynamicElementProductListSubtitleLoading = dynamicElementProductListSubtitleLoading;
    this.dynamicElementProductListTitle = dynamicElementProductListTitle;
    this.dynamicElementProductListTitleLoading = dynamicElementProductListTitleLoading;
    this.dynamicElementProductsRecyclerViewHost = dynamicElementProductsRecyclerViewHost;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicElementProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since @NonNull gives no runtime check and the
    // layout's views are attached to parent and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, so the returned view is not kept;
    // bind then searches parent for the required ids.
    inflater.inflate(R.layout.dynamic_element_product_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamicElementProductListViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps past the constructor call to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so a layout lacking both the
      // subtitle and the title reports only the subtitle, because its lookup comes first.
      id = R.id.dynamic_element_product_list_error_body_view;
      TextView dynamicElementProductListErrorBodyView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListErrorBodyView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_error_header_view;
      TextView dynamicElementProductListErrorHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListErrorHeaderView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_error_retry_button;
      FlatButton dynamicElementProductListErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_error_view;
      // Group is a ConstraintLayout helper rather than a visible widget, yet it is found by id
      // like any other child and is just as required.
      Group dynamicElementProductListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListErrorView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_header_bottom_barrier;
      // The Barrier is required here even though nothing else in this class reads it; removing it
      // from the layout makes bind throw.
      Barrier dynamicElementProductListHeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListHeaderBottomBarrier == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_header_shimmer_content_container;
      // A ConstraintLayout found by id under the root, not the root itself, so it goes through the
      // same null check as the others.
      ConstraintLayout dynamicElementProductListHeaderShimmerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListHeaderShimmerContentContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_header_shimmer_view;
      ShimmerFrameLayout dynamicElementProductListHeaderShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListHeaderShimmerView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_more_button;
      AppCompatButton dynamicElementProductListMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListMoreButton == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_more_button_loading;
      AppCompatButton dynamicElementProductListMoreButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListMoreButtonLoading == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_products_recycler_view;
      // The assignment casts the found view to RecyclerView; a view of another type under this id
      // throws ClassCastException here rather than the missing-view error.
      RecyclerView dynamicElementProductListProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_subtitle;
      TextView dynamicElementProductListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListSubtitle == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_subtitle_loading;
      // Declared as plain View, so any view type under this id is accepted and only its absence
      // fails.
      View dynamicElementProductListSubtitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListSubtitleLoading == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_title;
      TextView dynamicElementProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_element_product_list_title_loading;
      View dynamicElementProductListTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductListTitleLoading == null) {
        break missingId;
      }

      id = R.id.dynamic_element_products_recycler_view_host;
      NestedScrollableHost dynamicElementProductsRecyclerViewHost = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementProductsRecyclerViewHost == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The last lookup; reaching the constructor proves all sixteen ids were found.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new DynamicElementProductListViewBinding(rootView, dynamicElementProductListErrorBodyView,
          dynamicElementProductListErrorHeaderView, dynamicElementProductListErrorRetryButton,
          dynamicElementProductListErrorView, dynamicElementProductListHeaderBottomBarrier,
          dynamicElementProductListHeaderShimmerContentContainer,
          dynamicElementProductListHeaderShimmerView, dynamicElementProductListMoreButton,
          dynamicElementProductListMoreButtonLoading, dynamicElementProductListProductsRecyclerView,
          dynamicElementProductListSubtitle, dynamicElementProductListSubtitleLoading,
          dynamicElementProductListTitle, dynamicElementProductListTitleLoading,
          dynamicElementProductsRecyclerViewHost, spacer);
    }
    // Resources.getResourceName returns the package:type/entry form, so a missing spacer yields a
    // message ending in "id/spacer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
