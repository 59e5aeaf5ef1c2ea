/*
 * Binds the product_info_availability_fragment layout under a CoordinatorLayout root. Its children
 * are a cart warning view, a color variants view, online and store availability views, a product
 * data view, a store finder landing view, an order-online Button, a NestedScrollView and a
 * LinearLayout bottom container. The inflate overloads produce the hierarchy, and bind resolves
 * all nine children by id in a fixed order before the private constructor stores them in final
 * public fields. Most field types are app-specific view classes, so the layout must declare those
 * types, or subclasses of them, at those ids, or the typed assignments in bind fail.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.ui.CartWarningLimitView;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailColorVariantsView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductStoreFinderLandingView;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityProductDataView;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductOnlineAvailabilityView;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductAvailabilityView;

import androidx.viewbinding.ViewBinding;

public final class ProductInfoAvailabilityFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CartWarningLimitView cartValueWarningView;

  public final ProductDetailColorVariantsView productInfoAvailabilityColorsView;

  public final ProductOnlineAvailabilityView productInfoAvailabilityOnlineView;

  /**
   * This is the app's own core presentation Button, not android.widget.Button. A plain Android
   * button at this id would make the typed assignment in bind throw ClassCastException.
   */
  public final Button productInfoAvailabilityOrderOnlineButton;

  public final ProductInfoAvailabilityProductDataView productInfoAvailabilityProductBaseDataView;

  /**
   * Views placed inside this scroll container can still be bound, because the lookup searches
   * every descendant of the root, not only its direct children.
   */
  public final NestedScrollView productInfoAvailabilityScrollView;

  public final LinearLayout productInfoAvailabilityStickyBottomContainer;

  public final ProductStoreFinderLandingView productInfoAvailabilityStoreFinderStartView;

  public final ScanProductAvailabilityView productInfoAvailabilityStoreView;

  private ProductInfoAvailabilityFragmentBinding(CoordinatorLayout rootView,
      CartWarningLimitView cartValueWarningView,
      ProductDetailColorVariantsView productInfoAvailabilityColorsView,
      ProductOnlineAvailabilityView productInfoAvailabilityOnlineView,
      Button productInfoAvailabilityOrderOnlineButton,
      ProductInfoAvailabilityProductDataView productInfoAvailabilityProductBaseDataView,
      NestedScrollView productInfoAvailabilityScrollView,
      LinearLayout productInfoAvailabilityStickyBottomContainer,
      ProductStoreFinderLandingView productInfoAvailabilityStoreFinderStartView,
      ScanProductAvailabilityView productInfoAvailabilityStoreView) {
    this.rootView = rootView;
    this.cartValueWarningView = cartValueWarningView;
    this.productInfoAvailabilityColorsView = productInfoAvailabilityColorsView;
    this.productInfoAvailabilityOnlineView = productInfoAvailabilityOnlineView;
    this.productInfoAvailabilityOrderOnlineButton = productInfoAvailabilityOrderOnlineButton;
    this.productInfoAvailabilityProductBaseDataView = productInfoAvailabilityProductBaseDataView;
    this.productInfoAvailabilityScrollView = productInfoAvailabilityScrollView;
    this.productInfoAvailabilityStickyBottomContainer = productInfoAvailabilityStickyBottomContainer;
    this.productInfoAvailabilityStoreFinderStartView = productInfoAvailabilityStoreFinderStartView;
    this.productInfoAvailabilityStoreView = productInfoAvailabilityStoreView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProductInfoAvailabilityFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because false is always passed, the inflater uses the parent only for layout parameters.
   * Attaching happens separately through addView, so a null parent with attachToParent true throws
   * NullPointerException.
   */
  public static ProductInfoAvailabilityFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_info_availability_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only product_info_availability_sticky_bottom_container is absent, the first
   * six lookups succeed and the seventh breaks with id set to that container's id. The store
   * finder and store views are then never searched, and the message names the container.
   */
  public static ProductInfoAvailabilityFragmentBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_value_warning_view;
      CartWarningLimitView cartValueWarningView = ViewBindings.findChildViewById(rootView, id);
      if (cartValueWarningView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_colors_view;
      ProductDetailColorVariantsView productInfoAvailabilityColorsView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityColorsView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_online_view;
      ProductOnlineAvailabilityView productInfoAvailabilityOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityOnlineView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_order_online_button;
      Button productInfoAvailabilityOrderOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityOrderOnlineButton == null) {
        break missingId;
      }

      id = R.id.product_info_availability_product_base_data_view;
      ProductInfoAvailabilityProductDataView productInfoAvailabilityProductBaseDataView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductBaseDataView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_scroll_view;
      NestedScrollView productInfoAvailabilityScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityScrollView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_sticky_bottom_container;
      LinearLayout productInfoAvailabilityStickyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityStickyBottomContainer == null) {
        break missingId;
      }

      id = R.id.product_info_availability_store_finder_start_view;
      ProductStoreFinderLandingView productInfoAvailabilityStoreFinderStartView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityStoreFinderStartView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_store_view;
      ScanProductAvailabilityView productInfoAvailabilityStoreView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityStoreView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast on the root is the last check, so a layout whose top element
      // changes type fails here even after all nine children were found.
      return new ProductInfoAvailabilityFragmentBinding((CoordinatorLayout) rootView,
          cartValueWarningView, productInfoAvailabilityColorsView,
          productInfoAvailabilityOnlineView, productInfoAvailabilityOrderOnlineButton,
          productInfoAvailabilityProductBaseDataView, productInfoAvailabilityScrollView,
          productInfoAvailabilityStickyBottomContainer,
          productInfoAvailabilityStoreFinderStartView, productInfoAvailabilityStoreView);
    }
    // The name comes back in package:id/entry form. Callers that want to handle a missing child
    // must catch NullPointerException, since that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
