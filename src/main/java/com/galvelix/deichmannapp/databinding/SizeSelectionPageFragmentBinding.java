/*
 * Binds the size_selection_page_fragment layout: a FrameLayout root that holds a nested loading
 * binding and a RecyclerView. inflate builds the tree and hands it to bind. bind finds both
 * children by id and turns the loading view into a SizeSelectionLoadingViewBinding before the
 * private constructor stores them. A missing id ends in a NullPointerException that names it.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SizeSelectionPageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same loading binding type is used by SizeSelectionFragmentBinding, so both screens share
   * one loading layout and the rules of its bind.
   */
  @NonNull
  public final SizeSelectionLoadingViewBinding sizeVariantsLoadingView;

  @NonNull
  public final RecyclerView sizeVariantsRecyclerView;

  private SizeSelectionPageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SizeSelectionLoadingViewBinding sizeVariantsLoadingView,
      @NonNull RecyclerView sizeVariantsRecyclerView) {
    this.rootView = rootView;
    this.sizeVariantsLoadingView = sizeVariantsLoadingView;
    this.sizeVariantsRecyclerView = sizeVariantsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectionPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectionPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.size_selection_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SizeSelectionPageFragmentBinding.bind(root);
  }

  @NonNull
  public static SizeSelectionPageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.size_variants_loading_view;
      View sizeVariantsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (sizeVariantsLoadingView == null) {
        break missingId;
      }
      // Wrapping happens before the RecyclerView lookup, so a loading view whose root is not a
      // ShimmerFrameLayout throws ClassCastException even when the RecyclerView is also missing.
      SizeSelectionLoadingViewBinding binding_sizeVariantsLoadingView = SizeSelectionLoadingViewBinding.bind(sizeVariantsLoadingView);

      id = R.id.size_variants_recycler_view;
      RecyclerView sizeVariantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeVariantsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once both children are found.
      return new SizeSelectionPageFragmentBinding((FrameLayout) rootView,
          binding_sizeVariantsLoadingView, sizeVariantsRecyclerView);
    }
    // With both children missing, the reported id is size_variants_loading_view, since it is
    // looked up first and breaks out before the RecyclerView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
