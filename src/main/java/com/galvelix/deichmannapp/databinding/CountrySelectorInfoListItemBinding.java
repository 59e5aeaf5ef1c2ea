/*
 * Binds the country_selector_info_list_item layout, whose views are inflated straight into a given
 * parent instead of under a root of their own. inflate requires a non-null parent, attaches the
 * layout's content to it and then binds the parent itself. getRoot therefore returns that parent,
 * and the action image and the title and value texts are looked up beneath it.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectorInfoListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView countrySelectorListItemActionImageView;

  @NonNull
  public final TextView countrySelectorListItemTitleView;

  @NonNull
  public final TextView countrySelectorListItemValueTextView;

  private CountrySelectorInfoListItemBinding(@NonNull View rootView,
      @NonNull ImageView countrySelectorListItemActionImageView,
      @NonNull TextView countrySelectorListItemTitleView,
      @NonNull TextView countrySelectorListItemValueTextView) {
    this.rootView = rootView;
    this.countrySelectorListItemActionImageView = countrySelectorListItemActionImageView;
    this.countrySelectorListItemTitleView = countrySelectorListItemTitleView;
    this.countrySelectorListItemValueTextView = countrySelectorListItemValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before the inflater runs,
    // because bind below uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because the binding is built on parent.
    inflater.inflate(R.layout.country_selector_info_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CountrySelectorInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the first of the three
    // views that could not be found.
    missingId: {
      id = R.id.country_selector_list_item_action_image_view;
      ImageView countrySelectorListItemActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorListItemActionImageView == null) {
        break missingId;
      }

      id = R.id.country_selector_list_item_title_view;
      TextView countrySelectorListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorListItemTitleView == null) {
        break missingId;
      }

      id = R.id.country_selector_list_item_value_text_view;
      TextView countrySelectorListItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorListItemValueTextView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing the three IDs can be
      // bound.
      return new CountrySelectorInfoListItemBinding(rootView,
          countrySelectorListItemActionImageView, countrySelectorListItemTitleView,
          countrySelectorListItemValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
