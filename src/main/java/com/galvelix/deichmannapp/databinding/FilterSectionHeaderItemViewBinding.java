/*
 * Binds the filter_section_header_item_view layout, whose root is a single TextView with no
 * children. inflate creates it and passes it to bind, which needs no ID lookups because the root
 * itself is the header text view.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterSectionHeaderItemViewBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  /**
   * Same object as the root, exposed under the header's own ID name.
   */
  @NonNull public final TextView filterOptionHeaderTextView;

  private FilterSectionHeaderItemViewBinding(@NonNull final TextView rootView,
      @NonNull final TextView filterOptionHeaderTextView) {
    this.rootView = rootView;
    this.filterOptionHeaderTextView = filterOptionHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_section_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionHeaderItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView fails here with ClassCastException; no missing-ID
    // error can occur because nothing is looked up.
    TextView filterOptionHeaderTextView = (TextView) rootView;

    return new FilterSectionHeaderItemViewBinding((TextView) rootView, filterOptionHeaderTextView);
  }
}
