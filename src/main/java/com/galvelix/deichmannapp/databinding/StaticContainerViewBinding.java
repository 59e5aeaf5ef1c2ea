/*
 * Binds the static-container card layout: a title, an image, a list container and a call-to-action
 * link inside a card root. Callers either inflate through one of the two overloads or bind a tree
 * that already exists. Inflation always passes attachToRoot as false, so the parent only supplies
 * layout parameters and attaching is a separate, explicit addView. Then bind looks up the four
 * children in a fixed order and stops at the first one missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableLinkView;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;

import androidx.viewbinding.ViewBinding;

public final class StaticContainerViewBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root; a tree whose root is another class fails with a
   * ClassCastException, not with the missing-view message.
   */
  private final CardView rootView;

  public final StyleableLinkView staticContainerCtaLinkView;

  public final ImageView staticContainerImageView;

  public final LinearLayout staticContainerListView;

  public final StyleableTextView staticContainerTitleView;

  private StaticContainerViewBinding(CardView rootView,
      StyleableLinkView staticContainerCtaLinkView,
      ImageView staticContainerImageView, LinearLayout staticContainerListView,
      StyleableTextView staticContainerTitleView) {
    this.rootView = rootView;
    this.staticContainerCtaLinkView = staticContainerCtaLinkView;
    this.staticContainerImageView = staticContainerImageView;
    this.staticContainerListView = staticContainerListView;
    this.staticContainerTitleView = staticContainerTitleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static StaticContainerViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static StaticContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type without adding the view. Attaching then happens only once, at the addView
    // below, and only when it is requested.
    View root = inflater.inflate(R.layout.static_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StaticContainerViewBinding bind(View rootView) {
    int id;
    // Lookups run as link, image, list, title, and the first null one ends the search. For
    // example, if both the image and the title are missing, the message names
    // static_container_image_view, because the search never reaches the title.
    missingId: {
      id = R.id.static_container_cta_link_view;
      StyleableLinkView staticContainerCtaLinkView = (StyleableLinkView) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerCtaLinkView == null) {
        break missingId;
      }

      id = R.id.static_container_image_view;
      ImageView staticContainerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerImageView == null) {
        break missingId;
      }

      id = R.id.static_container_list_view;
      LinearLayout staticContainerListView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerListView == null) {
        break missingId;
      }

      id = R.id.static_container_title_view;
      StyleableTextView staticContainerTitleView = (StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (staticContainerTitleView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up
      // last.
      return new StaticContainerViewBinding((CardView) rootView, staticContainerCtaLinkView,
          staticContainerImageView, staticContainerListView, staticContainerTitleView);
    }
    // The id still holds the lookup that failed; getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
