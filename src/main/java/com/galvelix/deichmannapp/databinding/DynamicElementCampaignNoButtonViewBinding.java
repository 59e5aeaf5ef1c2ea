/*
 * Binds the campaign layout variant without a call-to-action button, whose views are added
 * straight into a caller-supplied parent rather than under a root of their own. The parent
 * therefore acts as the root. inflate adds the views to it and then calls bind on that same
 * parent, which finds the brand image, the CTA text and its underline, the campaign image and the
 * logo container, and stores each in a final field.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementCampaignNoButtonViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, not a view taken from the layout.
   */
  private final View rootView;

  public final ImageView dynamicElementCampaignBrandView;

  public final TextView dynamicElementCampaignCtaTextView;

  public final View dynamicElementCampaignCtaUnderlineView;

  public final ImageView dynamicElementCampaignImageView;

  public final ConstraintLayout logoContainer;

  private DynamicElementCampaignNoButtonViewBinding(View rootView,
      ImageView dynamicElementCampaignBrandView, TextView dynamicElementCampaignCtaTextView,
      View dynamicElementCampaignCtaUnderlineView, ImageView dynamicElementCampaignImageView,
      ConstraintLayout logoContainer) {
    this.rootView = rootView;
    this.dynamicElementCampaignBrandView = dynamicElementCampaignBrandView;
    this.dynamicElementCampaignCtaTextView = dynamicElementCampaignCtaTextView;
    this.dynamicElementCampaignCtaUnderlineView = dynamicElementCampaignCtaUnderlineView;
    this.dynamicElementCampaignImageView = dynamicElementCampaignImageView;
    this.logoContainer = logoContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless form is offered, and a null parent is rejected up front with a
   * NullPointerException whose message is parent.
   */
  public static DynamicElementCampaignNoButtonViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views become children of parent at once
    // and the lookups below search within it.
    inflater.inflate(R.layout.dynamic_element_campaign_no_button_view, parent);
    // bind receives parent rather than the inflated view, so getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  /**
   * Does not cast rootView, so any view type works as root as long as all five ids are found
   * beneath it. The first missing id, in lookup order, is reported.
   */
  public static DynamicElementCampaignNoButtonViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dynamic_element_campaign_brand_view;
      ImageView dynamicElementCampaignBrandView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignBrandView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_cta_text_view;
      TextView dynamicElementCampaignCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignCtaTextView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_cta_underline_view;
      View dynamicElementCampaignCtaUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignCtaUnderlineView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_image_view;
      ImageView dynamicElementCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignImageView == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      return new DynamicElementCampaignNoButtonViewBinding(rootView, dynamicElementCampaignBrandView, dynamicElementCampaignCtaTextView, dynamicElementCampaignCtaUnderlineView, dynamicElementCampaignImageView, logoContainer);
    }
    // Example: if only logo_container is missing, the four earlier lookups succeed and the message
    // names logo_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
