/*
 * Binds the title, description and Flow helper of the product_detail_dangerous_information_view
 * layout, whose views are inflated straight into a parent the caller supplies. Unlike the other
 * inflate methods here, inflate always attaches and requires a parent, and the binding's root is
 * that parent itself rather than a new layout root. bind then searches under that root for the
 * three IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailDangerousInformationViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were added to; bind makes no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dangerousDescriptionTextView;

  @NonNull
  public final Flow dangerousGoodAssetFlow;

  @NonNull
  public final TextView dangerousGoodTitleTextView;

  private ProductDetailDangerousInformationViewBinding(@NonNull View rootView,
      @NonNull TextView dangerousDescriptionTextView, @NonNull Flow dangerousGoodAssetFlow,
      @NonNull TextView dangerousGoodTitleTextView) {
    this.rootView = rootView;
    this.dangerousDescriptionTextView = dangerousDescriptionTextView;
    this.dangerousGoodAssetFlow = dangerousGoodAssetFlow;
    this.dangerousGoodTitleTextView = dangerousGoodTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailDangerousInformationViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before any inflation, because the call
    // below attaches into parent and bind then uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no separate
    // inflated root to pass on.
    inflater.inflate(R.layout.product_detail_dangerous_information_view, parent);
    // Binding on parent means the lookups run over every view under parent, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ProductDetailDangerousInformationViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run description, flow, then title; with only the title missing, id holds
    // R.id.dangerous_good_title_text_view at the throw.
    missingId: {
      id = R.id.dangerous_description_text_view;
      TextView dangerousDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dangerousDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dangerous_good_asset_flow;
      Flow dangerousGoodAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (dangerousGoodAssetFlow == null) {
        break missingId;
      }

      id = R.id.dangerous_good_title_text_view;
      TextView dangerousGoodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dangerousGoodTitleTextView == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent passed to inflate or the view
      // passed to bind.
      return new ProductDetailDangerousInformationViewBinding(rootView,
          dangerousDescriptionTextView, dangerousGoodAssetFlow, dangerousGoodTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
