/*
 * Wraps the size_variant_loading_even_view layout, whose root is a single TextView with no
 * children bound. inflate creates it, and bind only checks for null and casts it.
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

public final class SizeVariantLoadingEvenViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SizeVariantLoadingEvenViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeVariantLoadingEvenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated TextView gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeVariantLoadingEvenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_variant_loading_even_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeVariantLoadingEvenViewBinding.bind(root);
  }

  @NonNull
  public static SizeVariantLoadingEvenViewBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time; this turns a null root into a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a TextView throws ClassCastException.
    return new SizeVariantLoadingEvenViewBinding((TextView) rootView);
  }
}
