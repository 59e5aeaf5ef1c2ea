/*
 * Binds the full campaign layout. Besides the brand and campaign images, it adds a CTA button, an
 * info button, three promo texts, a title and subtitle, a text container and a top spacer. The
 * views are inflated straight into a required parent, and bind treats that parent as the root. It
 * looks up eleven views in a fixed order and keeps each in a final field for callers to fill.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementCampaignViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. It is never cast to a specific
   * layout type.
   */
  private final View rootView;

  public final ImageView dynamicElementCampaignBrandView;

  /**
   * Typed as the project's own Button from core.presentation.button, not android.widget.Button. A
   * view of another class under that id fails with ClassCastException at the lookup.
   */
  public final Button dynamicElementCampaignCtaButton;

  public final ImageView dynamicElementCampaignImageView;

  public final ImageButton dynamicElementCampaignInfoButton;

  /**
   * The three promo fields are separate TextViews bound to promo_1, promo_2 and promo_3. All three
   * ids must be present, or bind fails.
   */
  public final TextView dynamicElementCampaignPromo1;

  public final TextView dynamicElementCampaignPromo2;

  public final TextView dynamicElementCampaignPromo3;

  public final TextView dynamicElementCampaignSubtitleTextView;

  public final LinearLayout dynamicElementCampaignTextContainer;

  public final TextView dynamicElementCampaignTitleTextView;

  /**
   * A Space view, so it only takes up layout room and draws nothing.
   */
  public final Space dynamicElementCampaignTopSpace;

  private DynamicElementCampaignViewBinding(View rootView, ImageView dynamicElementCampaignBrandView,
      Button dynamicElementCampaignCtaButton, ImageView dynamicElementCampaignImageView,
      ImageButton dynamicElementCampaignInfoButton, TextView dynamicElementCampaignPromo1,
      TextView dynamicElementCampaignPromo2, TextView dynamicElementCampaignPromo3,
      TextView dynamicElementCampaignSubtitleTextView,
      LinearLayout dynamicElementCampaignTextContainer,
      TextView dynamicElementCampaignTitleTextView, Space dynamicElementCampaignTopSpace) {
    this.rootView = rootView;
    this.dynamicElementCampaignBrandView = dynamicElementCampaignBrandView;
    this.dynamicElementCampaignCtaButton = dynamicElementCampaignCtaButton;
    this.dynamicElementCampaignImageView = dynamicElementCampaignImageView;
    this.dynamicElementCampaignInfoButton = dynamicElementCampaignInfoButton;
    this.dynamicElementCampaignPromo1 = dynamicElementCampaignPromo1;
    this.dynamicElementCampaignPromo2 = dynamicElementCampaignPromo2;
    this.dynamicElementCampaignPromo3 = dynamicElementCampaignPromo3;
    this.dynamicElementCampaignSubtitleTextView = dynamicElementCampaignSubtitleTextView;
    this.dynamicElementCampaignTextContainer = dynamicElementCampaignTextContainer;
    this.dynamicElementCampaignTitleTextView = dynamicElementCampaignTitleTextView;
    this.dynamicElementCampaignTopSpace = dynamicElementCampaignTopSpace;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent up front with a NullPointerException whose message is parent; otherwise
   * bind would be called on null.
   */
  public static DynamicElementCampaignViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent right away, so parent, not the layout's top view,
    // becomes this binding's root.
    inflater.inflate(R.layout.dynamic_element_campaign_view, parent);
    return bind(parent);
  }

  /**
   * The eleven lookups run in field order. A failure at any step skips the rest and the
   * constructor is never reached, so a binding is only created with every field non-null.
   */
  public static DynamicElementCampaignViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dynamic_element_campaign_brand_view;
      ImageView dynamicElementCampaignBrandView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignBrandView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_cta_button;
      Button dynamicElementCampaignCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignCtaButton == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_image_view;
      ImageView dynamicElementCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignImageView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_info_button;
      ImageButton dynamicElementCampaignInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignInfoButton == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_promo_1;
      TextView dynamicElementCampaignPromo1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignPromo1 == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_promo_2;
      TextView dynamicElementCampaignPromo2 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignPromo2 == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_promo_3;
      TextView dynamicElementCampaignPromo3 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignPromo3 == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_subtitle_text_view;
      TextView dynamicElementCampaignSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignSubtitleTextView == null) {
        break missingId;
      }

      // The text container is looked up by its own id, separately from the texts it holds. The
      // title, subtitle and promo texts are therefore all searched from the root, not from within
      // the container.
      id = R.id.dynamic_element_campaign_text_container;
      LinearLayout dynamicElementCampaignTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignTextContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_title_text_view;
      TextView dynamicElementCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.dynamic_element_campaign_top_space;
      Space dynamicElementCampaignTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (dynamicElementCampaignTopSpace == null) {
        break missingId;
      }

      return new DynamicElementCampaignViewBinding(rootView, dynamicElementCampaignBrandView, dynamicElementCampaignCtaButton, dynamicElementCampaignImageView, dynamicElementCampaignInfoButton, dynamicElementCampaignPromo1, dynamicElementCampaignPromo2, dynamicElementCampaignPromo3, dynamicElementCampaignSubtitleTextView, dynamicElementCampaignTextContainer, dynamicElementCampaignTitleTextView, dynamicElementCampaignTopSpace);
    }
    // Example: if promo_2 is absent, id holds R.id.dynamic_element_campaign_promo_2 and promo_3
    // and later views are never searched. The message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
