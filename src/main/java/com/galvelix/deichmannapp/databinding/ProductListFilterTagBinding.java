/*
 * Wraps a layout made of a single Chip, so there are no child lookups: bind casts the given root
 * and stores it in both fields. inflate creates the chip from its layout, optionally adds it to a
 * parent, then binds it.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ProductListFilterTagBinding implements ViewBinding {
  private final Chip rootView;

  public final Chip productListFilterTag;

  private ProductListFilterTagBinding(Chip rootView,
      Chip productListFilterTag) {
    this.rootView = rootView;
    this.productListFilterTag = productListFilterTag;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static ProductListFilterTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListFilterTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListFilterTagBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this test a null root would be stored in both
    // fields. A root that is not a Chip still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // productListFilterTag and rootView end up as the same object.
    Chip productListFilterTag = (Chip) rootView;

    return new ProductListFilterTagBinding((Chip) rootView, productListFilterTag);
  }
}
