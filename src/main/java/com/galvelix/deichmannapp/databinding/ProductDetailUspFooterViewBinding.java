/*
 * Holds typed references to the ConstraintLayout root of the product_detail_usp_footer_view layout
 * and to its four TextView children: three numbered footer texts and a title. Callers either go
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind resolves every child before it constructs the object, so a returned
 * binding never carries a null field. If any child is absent, bind throws a NullPointerException
 * instead.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailUspFooterViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView productUspFooter1View;

  public final TextView productUspFooter2View;

  public final TextView productUspFooter3View;

  public final TextView productUspFooterTitle;

  private ProductDetailUspFooterViewBinding(ConstraintLayout rootView,
      TextView productUspFooter1View, TextView productUspFooter2View,
      TextView productUspFooter3View, TextView productUspFooterTitle) {
    this.rootView = rootView;
    this.productUspFooter1View = productUspFooter1View;
    this.productUspFooter2View = productUspFooter2View;
    this.productUspFooter3View = productUspFooter3View;
    this.productUspFooterTitle = productUspFooterTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductDetailUspFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies layout parameters for the root.
   * Attaching happens afterwards through addView, so parent must be non-null whenever
   * attachToParent is true, or addView throws.
   */
  public static ProductDetailUspFooterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_usp_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDetailUspFooterViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if product_usp_footer_2_view is absent, the first lookup passes and the second
    // breaks. The code after the block then reports that id, and footer 3 and the title are never
    // searched.
    missingId: {
      id = R.id.product_usp_footer_1_view;
      TextView productUspFooter1View = ViewBindings.findChildViewById(rootView, id);
      if (productUspFooter1View == null) {
        break missingId;
      }

      id = R.id.product_usp_footer_2_view;
      TextView productUspFooter2View = ViewBindings.findChildViewById(rootView, id);
      if (productUspFooter2View == null) {
        break missingId;
      }

      id = R.id.product_usp_footer_3_view;
      TextView productUspFooter3View = ViewBindings.findChildViewById(rootView, id);
      if (productUspFooter3View == null) {
        break missingId;
      }

      id = R.id.product_usp_footer_title;
      TextView productUspFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (productUspFooterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all four children were found.
      return new ProductDetailUspFooterViewBinding((ConstraintLayout) rootView,
          productUspFooter1View, productUspFooter2View, productUspFooter3View,
          productUspFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
