/*
 * Binds the size_table_item_view layout: a LinearLayout row that holds two TextViews, sizeEUView
 * and sizeUKView. inflate builds the row and passes it to bind, which finds each TextView by id.
 * bind hands both to the private constructor. If either id is absent, a NullPointerException names
 * it, so an instance always has both views.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SizeTableItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sizeEUView;

  @NonNull
  public final TextView sizeUKView;

  /**
   * Private, reached only from bind once both TextViews are known to be non-null.
   */
  private SizeTableItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView sizeEUView,
      @NonNull TextView sizeUKView) {
    this.rootView = rootView;
    this.sizeEUView = sizeEUView;
    this.sizeUKView = sizeUKView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeTableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeTableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row while attachToRoot stays false; only
    // attachToParent decides whether the row is added, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.size_table_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeTableItemViewBinding.bind(root);
  }

  @NonNull
  public static SizeTableItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.size_EU_view;
      TextView sizeEUView = ViewBindings.findChildViewById(rootView, id);
      if (sizeEUView == null) {
        break missingId;
      }

      id = R.id.size_UK_view;
      TextView sizeUKView = ViewBindings.findChildViewById(rootView, id);
      if (sizeUKView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups succeed.
      return new SizeTableItemViewBinding((LinearLayout) rootView, sizeEUView, sizeUKView);
    }
    // If only size_UK_view is absent, the first lookup succeeds and the exception names
    // size_UK_view, in full "package:id/entry" form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
