/*
 * Binds a banner layout whose root is a ConstraintLayout holding an image, an info button, a title
 * and a subtitle. inflate creates the layout and passes its root to bind. bind checks the four
 * children by id and returns the holder, or throws naming the first one missing.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductListBannerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bannerImage;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  public final ConstraintLayout bannerImagerContainer;

  public final ImageButton bannerInfoButton;

  public final TextView bannerSubtitle;

  public final TextView bannerTitle;

  private ProductListBannerViewBinding(ConstraintLayout rootView,
      ImageView bannerImage, ConstraintLayout bannerImagerContainer,
      ImageButton bannerInfoButton, TextView bannerSubtitle,
      TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImagerContainer = bannerImagerContainer;
    this.bannerInfoButton = bannerInfoButton;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductListBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is always the banner root. Attachment, if
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_list_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListBannerViewBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is image, info button, subtitle, title. If two are absent, the message names
      // whichever comes first in this order.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and can never be
      // reported missing. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout bannerImagerContainer = (ConstraintLayout) rootView;

      id = R.id.banner_info_button;
      ImageButton bannerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoButton == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new ProductListBannerViewBinding((ConstraintLayout) rootView, bannerImage,
          bannerImagerContainer, bannerInfoButton, bannerSubtitle, bannerTitle);
    }
    // Reached only by break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
