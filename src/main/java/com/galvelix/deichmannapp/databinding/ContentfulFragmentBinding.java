/*
 * Gives typed access to the contentful_fragment layout. inflate builds the view tree, and bind
 * finds the feed RecyclerView and the ErrorScreenView under the ConstraintLayout root. The private
 * constructor then stores them. bind is the only way to get an instance, and it throws if either
 * child is absent, so holders are always complete.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;

import androidx.viewbinding.ViewBinding;

public final class ContentfulFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentFeedRecyclerView;

  @NonNull
  public final ErrorScreenView feedErrorScreenView;

  private ContentfulFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentFeedRecyclerView, @NonNull ErrorScreenView feedErrorScreenView) {
    this.rootView = rootView;
    this.contentFeedRecyclerView = contentFeedRecyclerView;
    this.feedErrorScreenView = feedErrorScreenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentfulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind always sees the root whether or not it joins
    // parent.
    View root = inflater.inflate(R.layout.contentful_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentfulFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and id is overwritten before each, so after a break it names the
    // child that was not found; for example, it names feed_error_screen_view when only the
    // RecyclerView exists.
    missingId: {
      id = R.id.content_feed_recycler_view;
      // A view with this id but of another class fails here with ClassCastException, not with the
      // missing-view error.
      RecyclerView contentFeedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.feed_error_screen_view;
      ErrorScreenView feedErrorScreenView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (feedErrorScreenView == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a ConstraintLayout.
      return new ContentfulFragmentBinding((ConstraintLayout) rootView, contentFeedRecyclerView,
          feedErrorScreenView);
    }
    // Reached only by a break, so id is the missing child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
