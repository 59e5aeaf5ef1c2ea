/*
 * Binds the product_detail_usp_view layout: a ConstraintLayout root holding a partner image and
 * text, three numbered image and text pairs, and a Barrier. The inflate overloads create the view
 * hierarchy and hand it to bind, which searches the root's descendants for nine ids in a fixed
 * order. It builds the binding only when every one of them resolves. Views are looked up once, and
 * the final public fields keep those references for the binding's lifetime, so later changes to
 * the hierarchy do not update them.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailUspViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView productPartnerImageView;

  public final TextView productPartnerView;

  public final ImageView productUsp1ImageView;

  public final TextView productUsp1View;

  public final ImageView productUsp2ImageView;

  public final TextView productUsp2View;

  public final ImageView productUsp3ImageView;

  public final TextView productUsp3View;

  /**
   * The Barrier is a ConstraintLayout helper rather than visible content, yet bind requires it
   * like every other child, so a layout edit that drops it makes bind throw.
   */
  public final Barrier productUspImagesBarrierEnd;

  private ProductDetailUspViewBinding(ConstraintLayout rootView,
      ImageView productPartnerImageView, TextView productPartnerView,
      ImageView productUsp1ImageView, TextView productUsp1View,
      ImageView productUsp2ImageView, TextView productUsp2View,
      ImageView productUsp3ImageView, TextView productUsp3View,
      Barrier productUspImagesBarrierEnd) {
    this.rootView = rootView;
    this.productPartnerImageView = productPartnerImageView;
    this.productPartnerView = productPartnerView;
    this.productUsp1ImageView = productUsp1ImageView;
    this.productUsp1View = productUsp1View;
    this.productUsp2ImageView = productUsp2ImageView;
    this.productUsp2View = productUsp2View;
    this.productUsp3ImageView = productUsp3ImageView;
    this.productUsp3View = productUsp3View;
    this.productUspImagesBarrierEnd = productUspImagesBarrierEnd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * and nothing gets attached.
   */
  public static ProductDetailUspViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductDetailUspViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_usp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the nine checks decides which id is named when several are absent. With both
   * product_usp_2_view and the barrier missing, the message names product_usp_2_view, because the
   * break happens there and the barrier is never searched.
   */
  public static ProductDetailUspViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.product_partner_image_view;
      ImageView productPartnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (productPartnerImageView == null) {
        break missingId;
      }

      id = R.id.product_partner_view;
      TextView productPartnerView = ViewBindings.findChildViewById(rootView, id);
      if (productPartnerView == null) {
        break missingId;
      }

      id = R.id.product_usp_1_image_view;
      ImageView productUsp1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (productUsp1ImageView == null) {
        break missingId;
      }

      id = R.id.product_usp_1_view;
      TextView productUsp1View = ViewBindings.findChildViewById(rootView, id);
      if (productUsp1View == null) {
        break missingId;
      }

      id = R.id.product_usp_2_image_view;
      ImageView productUsp2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (productUsp2ImageView == null) {
        break missingId;
      }

      id = R.id.product_usp_2_view;
      TextView productUsp2View = ViewBindings.findChildViewById(rootView, id);
      if (productUsp2View == null) {
        break missingId;
      }

      id = R.id.product_usp_3_image_view;
      ImageView productUsp3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (productUsp3ImageView == null) {
        break missingId;
      }

      id = R.id.product_usp_3_view;
      TextView productUsp3View = ViewBindings.findChildViewById(rootView, id);
      if (productUsp3View == null) {
        break missingId;
      }

      id = R.id.product_usp_images_barrier_end;
      Barrier productUspImagesBarrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (productUspImagesBarrierEnd == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ProductDetailUspViewBinding((ConstraintLayout) rootView, productPartnerImageView,
          productPartnerView, productUsp1ImageView, productUsp1View, productUsp2ImageView,
          productUsp2View, productUsp3ImageView, productUsp3View, productUspImagesBarrierEnd);
    }
    // getResourceName yields a name of the form package:id/entry, so the message shows the
    // readable id name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
