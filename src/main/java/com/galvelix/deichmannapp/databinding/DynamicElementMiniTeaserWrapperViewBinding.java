/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing a
 * call-to-action Button, two TextViews and a ConstraintLayout Flow as typed fields. inflate adds
 * the layout's views to parent and then calls bind on that same parent, so getRoot returns the
 * parent rather than a newly created view. bind looks each id up in a fixed order and either
 * builds an instance holding all four views or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementMiniTeaserWrapperViewBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the parent the layout was added to, not a view
   * created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button tilesContainerCtaButton;

  @NonNull
  public final TextView tilesContainerSubTitleView;

  @NonNull
  public final Flow tilesContainerTilesFlow;

  @NonNull
  public final TextView tilesContainerTitleView;

  private DynamicElementMiniTeaserWrapperViewBinding(@NonNull View rootView,
      @NonNull Button tilesContainerCtaButton, @NonNull TextView tilesContainerSubTitleView,
      @NonNull Flow tilesContainerTilesFlow, @NonNull TextView tilesContainerTitleView) {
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
  public static DynamicElementMiniTeaserWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated, because the views are added to parent and parent is
    // then bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the new views to parent, so the returned view is
    // ignored and parent itself is bound.
    inflater.inflate(R.layout.dynamic_element_mini_teaser_wrapper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamicElementMiniTeaserWrapperViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the constructor call and reaches the error path below.
    missingId: {
      id = R.id.tiles_container_cta_button;
      Button tilesContainerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerCtaButton == null) {
        break missingId;
      }

      id = R.id.tiles_container_sub_title_view;
      TextView tilesContainerSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerSubTitleView == null) {
        break missingId;
      }

      id = R.id.tiles_container_tiles_flow;
      Flow tilesContainerTilesFlow = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTilesFlow == null) {
        break missingId;
      }

      id = R.id.tiles_container_title_view;
      TextView tilesContainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainerTitleView == null) {
        break missingId;
      }

      return new DynamicElementMiniTeaserWrapperViewBinding(rootView, tilesContainerCtaButton,
          tilesContainerSubTitleView, tilesContainerTilesFlow, tilesContainerTitleView);
    }
    // Turns the numeric id into its resource name so the exception message reads as a name, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
