/*
 * Binds a teaser layout that is inflated straight into a caller-supplied parent, exposing a
 * call-to-action Button, a ConstraintLayout Flow and two StyleableTextViews. inflate attaches the
 * layout's views to parent and then binds that parent, so getRoot returns the parent. bind
 * resolves the four ids in a fixed order and either returns an instance with every view or throws
 * a NullPointerException naming the first missing id.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.dynamicelements.presentation.StyleableTextView;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementTeaserWrapperViewBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent, which may also hold
   * children it had before.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button tilesContainerCtaButton;

  @NonNull
  public final StyleableTextView tilesContainerSubTitleView;

  @NonNull
  public final Flow tilesContainerTilesFlow;

  @NonNull
  public final StyleableTextView tilesContainerTitleView;

  private DynamicElementTeaserWrapperViewBinding(@NonNull View rootView,
      @NonNull Button tilesContainerCtaButton,
      @NonNull StyleableTextView tilesContainerSubTitleView,
      @NonNull Flow tilesContainerTilesFlow, @NonNull StyleableTextView tilesContainerTitleView) {
    this.rootView = rootView;
    this.tilesContainerCtaButton = tilesContainerCtaButton;
    this.tilesContainerSubTitleView = tilesContainerSubTitleView;
    this.tilesContainerTilesFlow = tilesContainerTilesFlow;
    this.tilesContainerTitleView = tilesContainerTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicElementTeaserWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are attached to parent and
    // parent is then bound, and @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so the returned view is unused
    // and parent is what gets bound.
    inflater.inflate(R.layout.dynamic_element_teaser_wrapper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamicElementTeaserWrapperViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to the id that failed, skipping the constructor
    // and falling through to the throw.
    missingId: {
      id = R.id.tiles_container_cta_button;
      Button tilesContainerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerCtaButton == null) {
        break missingId;
      }

      id = R.id.tiles_container_sub_title_view;
      StyleableTextView tilesContainerSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSubTitleView == null) {
        break missingId;
      }

      id = R.id.tiles_container_tiles_flow;
      // The Flow is a ConstraintLayout helper, yet bind finds and requires it by id like any
      // visible widget.
      Flow tilesContainerTilesFlow = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTilesFlow == null) {
        break missingId;
      }

      id = R.id.tiles_container_title_view;
      StyleableTextView tilesContainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTitleView == null) {
        break missingId;
      }

      return new DynamicElementTeaserWrapperViewBinding(rootView, tilesContainerCtaButton,
          tilesContainerSubTitleView, tilesContainerTilesFlow, tilesContainerTitleView);
    }
    // Looks up the resource name of the failed id so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
