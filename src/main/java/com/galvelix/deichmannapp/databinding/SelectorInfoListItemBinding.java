/*
 * Binds an image view and two text views from selector_info_list_item, adding the layout's views
 * straight into a parent the caller supplies instead of creating a separate root. inflate attaches
 * the inflated views to parent and then calls bind on parent, so getRoot returns that parent and
 * every lookup searches its children. bind fetches the three views in a fixed order and fails on
 * the first one that is absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SelectorInfoListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView selectorListItemActionImageView;

  @NonNull
  public final TextView selectorListItemTitleView;

  @NonNull
  public final TextView selectorListItemValueTextView;

  private SelectorInfoListItemBinding(@NonNull View rootView,
                                      @NonNull ImageView selectorListItemActionImageView,
                                      @NonNull TextView selectorListItemTitleView,
                                      @NonNull TextView selectorListItemValueTextView) {
    this.rootView = rootView;
    this.selectorListItemActionImageView = selectorListItemActionImageView;
    this.selectorListItemTitleView = selectorListItemTitleView;
    this.selectorListItemValueTextView = selectorListItemValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. The
    // returned view is therefore ignored, and parent itself is handed to bind as the root.
    inflater.inflate(R.layout.selector_info_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectorInfoListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order image, title, value. For example, if the image view is present but
    // the title view is absent, id holds selector_list_item_title_view when the block breaks, and
    // the value view is never searched.
    missingId: {
      id = R.id.selector_list_item_action_image_view;
      ImageView selectorListItemActionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectorListItemActionImageView == null) {
        break missingId;
      }

      id = R.id.selector_list_item_title_view;
      TextView selectorListItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectorListItemTitleView == null) {
        break missingId;
      }

      id = R.id.selector_list_item_value_text_view;
      TextView selectorListItemValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectorListItemValueTextView == null) {
        break missingId;
      }

      return new SelectorInfoListItemBinding(rootView, selectorListItemActionImageView,
          selectorListItemTitleView, selectorListItemValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
