/*
 * Binds a layout whose only view is its TextView root, so there are no child lookups: bind checks
 * for null and casts. The inflate method builds the view under an optional parent without
 * attaching it, and adds it afterwards only when attachToParent is true.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class StoreItemSizeViewBinding implements ViewBinding {
  private final TextView rootView;

  private StoreItemSizeViewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static StoreItemSizeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreItemSizeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_size_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreItemSizeViewBinding bind(View rootView) {
    // With no child lookup, nothing else would reject null here; casting null succeeds, so without
    // this check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreItemSizeViewBinding((TextView) rootView);
  }
}
