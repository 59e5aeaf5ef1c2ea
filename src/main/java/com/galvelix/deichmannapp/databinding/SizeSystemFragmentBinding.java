/*
 * Binds the size_system_fragment layout, whose root is itself the RecyclerView. The root and the
 * only public field therefore refer to the same object. bind needs no id lookup, only a null check
 * and a cast.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SizeSystemFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, exposed publicly so callers can reach it as a field as well as
   * through getRoot().
   */
  @NonNull
  public final RecyclerView sizeSystemRecyclerView;

  private SizeSystemFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sizeSystemRecyclerView) {
    this.rootView = rootView;
    this.sizeSystemRecyclerView = sizeSystemRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSystemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_system_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeSystemFragmentBinding.bind(root);
  }

  @NonNull
  public static SizeSystemFragmentBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so the check turns it into a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as the RecyclerView directly rather than searched for among its children;
    // a different root type throws ClassCastException.
    RecyclerView sizeSystemRecyclerView = (RecyclerView) rootView;

    return new SizeSystemFragmentBinding((RecyclerView) rootView, sizeSystemRecyclerView);
  }
}
