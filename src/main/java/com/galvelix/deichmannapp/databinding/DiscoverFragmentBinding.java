/*
 * Maps the discover_fragment layout, rooted in a CoordinatorLayout, to sixteen typed child
 * references. These cover the scanner banner, content feed, error and loading views, motion
 * layout, app bar and toolbar, loyalty and scanner buttons, search widgets and swipe-to-refresh.
 * inflate turns the layout into a view tree and passes it to bind, the only path to the private
 * constructor. bind looks the children up one by one in a fixed order, casting each to its
 * declared class, and stops at the first that is absent with a NullPointerException naming its id.
 * A holder therefore always has every field set, and the fields never change after construction.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.ScrollingStateMotionLayout;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.core.presentation.button.LoyaltyButton;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Fields mirror the constructor parameters one for one, so a new view in the layout needs a field,
 * a parameter, an assignment and a lookup in bind, all in matching order.
 */
public final class DiscoverFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlatButton cmsScannerBannerGuideButtonTitle;

  @NonNull
  public final TextView cmsTopHeaderScannerBannerTitle;

  @NonNull
  public final RecyclerView discoverContentFeedRecyclerView;

  @NonNull
  public final ErrorScreenView discoverErrorView;

  @NonNull
  public final LottieAnimationView discoverLoadingView;

  @NonNull
  public final ScrollingStateMotionLayout discoverMotionLayout;

  @NonNull
  public final ConstraintLayout discoverScannerBanner;

  /**
   * An AppBarLayout, separate from the Toolbar field below; each is looked up by its own id.
   */
  @NonNull
  public final AppBarLayout discoverToolbar;

  @NonNull
  public final LoyaltyButton loyaltyCardButton;

  @NonNull
  public final ImageButton scannerButton;

  @NonNull
  public final ImageButton searchImageView;

  @NonNull
  public final SearchView searchView;

  /**
   * Plain Views: bind takes whatever view has these ids without a cast, so their class in the
   * layout can change without breaking the binding.
   */
  @NonNull
  public final View searchViewBackground;

  @NonNull
  public final View searchViewClickTarget;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type, such as the two ImageButtons and the two
   * Views, so swapping neighbours still compiles but binds the wrong view.
   */
  private DiscoverFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlatButton cmsScannerBannerGuideButtonTitle,
      @NonNull TextView cmsTopHeaderScannerBannerTitle,
      @NonNull RecyclerView discoverContentFeedRecyclerView,
      @NonNull ErrorScreenView discoverErrorView,
      @NonNull LottieAnimationView discoverLoadingView,
      @NonNull ScrollingStateMotionLayout discoverMotionLayout,
      @NonNull ConstraintLayout discoverScannerBanner, @NonNull AppBarLayout discoverToolbar,
      @NonNull LoyaltyButton loyaltyCardButton, @NonNull ImageButton scannerButton,
      @NonNull ImageButton searchImageView, @NonNull SearchView searchView,
      @NonNull View searchViewBackground, @NonNull View searchViewClickTarget,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cmsScannerBannerGuideButtonTitle = cmsScannerBannerGuideButtonTitle;
    this.cmsTopHeaderScannerBannerTitle = cmsTopHeaderScannerBannerTitle;
    this.discoverContentFeedRecyclerView = discoverContentFeedRecyclerView;
    this.discoverErrorView = discoverErrorView;
    this.discoverLoadingView = discoverLoadingView;
    this.discoverMotionLayout = discoverMotionLayout;
    this.discoverScannerBanner = discoverScannerBanner;
    this.discoverToolbar = discoverToolbar;
    this.loyaltyCardButton = loyaltyCardButton;
    this.scannerButton = scannerButton;
    this.searchImageView = searchImageView;
    this.searchView = searchView;
    this.searchViewBackground = searchViewBackground;
    this.searchViewClickTarget = searchViewClickTarget;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds it to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params without
    // attaching it.
    View root = inflater.inflate(R.layout.discover_fragment, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent id in field
    // order. For a layout missing only swipe_to_refresh, the fourteen earlier lookups succeed,
    // then the message names swipe_to_refresh and the views already found are dropped.
    missingId: {
      id = R.id.cms_scanner_banner_guide_button_title;
      FlatButton cmsScannerBannerGuideButtonTitle = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (cmsScannerBannerGuideButtonTitle == null) {
        break missingId;
      }

      id = R.id.cms_top_header_scanner_banner_title;
      TextView cmsTopHeaderScannerBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmsTopHeaderScannerBannerTitle == null) {
        break missingId;
      }

      id = R.id.discover_content_feed_recycler_view;
      RecyclerView discoverContentFeedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverContentFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.discover_error_view;
      ErrorScreenView discoverErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (discoverErrorView == null) {
        break missingId;
      }

      id = R.id.discover_loading_view;
      LottieAnimationView discoverLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLoadingView == null) {
        break missingId;
      }

      id = R.id.discover_motion_layout;
      // A view with this id but another class throws ClassCastException here, before the null
      // check runs.
      ScrollingStateMotionLayout discoverMotionLayout = (ScrollingStateMotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverMotionLayout == null) {
        break missingId;
      }

      id = R.id.discover_scanner_banner;
      ConstraintLayout discoverScannerBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverScannerBanner == null) {
        break missingId;
      }

      id = R.id.discover_toolbar;
      AppBarLayout discoverToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbar == null) {
        break missingId;
      }

      id = R.id.loyalty_card_button;
      LoyaltyButton loyaltyCardButton = (LoyaltyButton) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardButton == null) {
        break missingId;
      }

      id = R.id.scanner_button;
      ImageButton scannerButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (scannerButton == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageButton searchImageView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_background;
      // No cast is needed because the field type is View itself.
      View searchViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchViewBackground == null) {
        break missingId;
      }

      id = R.id.search_view_click_target;
      View searchViewClickTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClickTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last lookup; past it every field is known to be non-null.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new DiscoverFragmentBinding((CoordinatorLayout) rootView, cmsScannerBannerGuideButtonTitle,
          cmsTopHeaderScannerBannerTitle, discoverContentFeedRecyclerView, discoverErrorView,
          discoverLoadingView, discoverMotionLayout, discoverScannerBanner, discoverToolbar,
          loyaltyCardButton, scannerButton, searchImageView, searchView, searchViewBackground,
          searchViewClickTarget, swipeToRefresh, toolbar);
    }
    // Reached only by a break out of the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
