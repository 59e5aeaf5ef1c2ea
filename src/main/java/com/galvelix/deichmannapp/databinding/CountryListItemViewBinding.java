/*
 * Binds the views of the country_list_item_view layout: a ConstraintLayout root holding a check
 * image, a flag image and a title text. inflate builds the view tree detached, optionally adds it
 * to the parent, then hands the root to bind. bind looks up each child by ID and throws on the
 * first one it cannot find.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryTileCheck;

  @NonNull
  public final ImageView countryTileFlag;

  @NonNull
  public final TextView countryTileTitle;

  private CountryListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryTileCheck, @NonNull ImageView countryTileFlag,
      @NonNull TextView countryTileTitle) {
    this.rootView = rootView;
    this.countryTileCheck = countryTileCheck;
    this.countryTileFlag = countryTileFlag;
    this.countryTileTitle = countryTileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater create layout parameters
    // for the root. It still returns the item root itself, so bind receives that root rather than
    // the parent, and the add happens separately below.
    View root = inflater.inflate(R.layout.country_list_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes null only together with
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break from the block leaves id naming
    // the view that was missing. For example, a layout lacking country_tile_flag stops at the
    // second check, and the exception names that resource.
    missingId: {
      id = R.id.country_tile_check;
      ImageView countryTileCheck = ViewBindings.findChildViewById(rootView, id);
      if (countryTileCheck == null) {
        break missingId;
      }

      id = R.id.country_tile_flag;
      ImageView countryTileFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryTileFlag == null) {
        break missingId;
      }

      id = R.id.country_tile_title;
      TextView countryTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTileTitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new CountryListItemViewBinding((ConstraintLayout) rootView, countryTileCheck,
          countryTileFlag, countryTileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
