/*
 * Wraps a layout whose only view is a RecyclerView, exposing it both as the root and as
 * filterTagsContainer. inflate builds the view, optionally adds it to a parent and binds it. bind
 * does no id lookups, only a null check and a cast.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductListFilterTagsViewBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView filterTagsContainer;

  private ProductListFilterTagsViewBinding(RecyclerView rootView,
      RecyclerView filterTagsContainer) {
    this.rootView = rootView;
    this.filterTagsContainer = filterTagsContainer;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ProductListFilterTagsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListFilterTagsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_filter_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListFilterTagsViewBinding bind(View rootView) {
    // A cast of null would succeed and leave both fields null, so a null root is rejected here
    // instead. A non-RecyclerView root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so changes through either field affect one view.
    RecyclerView filterTagsContainer = (RecyclerView) rootView;

    return new ProductListFilterTagsViewBinding((RecyclerView) rootView, filterTagsContainer);
  }
}
