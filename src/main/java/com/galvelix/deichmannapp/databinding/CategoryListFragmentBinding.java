/*
 * Binds the category list screen, a CoordinatorLayout, to typed references for its feed container,
 * app bar, recycler view, toolbar with title, scroll view and a nested promotions placeholder
 * binding. inflate inflates the layout and hands the root to bind. bind resolves seven IDs in a
 * fixed order and either returns a complete instance or throws a NullPointerException naming the
 * first ID it did not find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike CategoriesFragmentBinding, no field here aliases the root; getRoot is the only way to
 * reach the CoordinatorLayout.
 */
public final class CategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout categoryFeedContainer;

  @NonNull
  public final AppBarLayout categoryListAppBar;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final Toolbar categoryListToolbar;

  @NonNull
  public final TextView categoryListToolbarTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding, built by CategoryPromotionsShimmerViewBinding.bind from the include root
   * with ID promo_elements_shimmer_view.
   */
  @NonNull
  public final CategoryPromotionsShimmerViewBinding promoElementsShimmerView;

  private CategoryListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout categoryFeedContainer, @NonNull AppBarLayout categoryListAppBar,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull Toolbar categoryListToolbar,
      @NonNull TextView categoryListToolbarTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull CategoryPromotionsShimmerViewBinding promoElementsShimmerView) {
    this.rootView = rootView;
    this.categoryFeedContainer = categoryFeedContainer;
    this.categoryListAppBar = categoryListAppBar;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.categoryListToolbar = categoryListToolbar;
    this.categoryListToolbarTitle = categoryListToolbarTitle;
    this.nestedScrollView = nestedScrollView;
    this.promoElementsShimmerView = promoElementsShimmerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which the cast in bind
    // relies on; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.category_list_fragment, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException; the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; since it is cast only in the final constructor call, a
   * wrong root type surfaces as a ClassCastException only after all seven lookups succeed.
   */
  @NonNull
  public static CategoryListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.category_feed_container;
      FrameLayout categoryFeedContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryFeedContainer == null) {
        break missingId;
      }

      id = R.id.category_list_app_bar;
      AppBarLayout categoryListAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryListAppBar == null) {
        break missingId;
      }

      id = R.id.category_list_recycler_view;
      RecyclerView categoryListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_list_toolbar;
      Toolbar categoryListToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (categoryListToolbar == null) {
        break missingId;
      }

      id = R.id.category_list_toolbar_title;
      TextView categoryListToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryListToolbarTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promo_elements_shimmer_view;
      View promoElementsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (promoElementsShimmerView == null) {
        break missingId;
      }
      // A view missing inside the include throws from the nested bind with that inner ID, not with
      // promo_elements_shimmer_view.
      CategoryPromotionsShimmerViewBinding binding_promoElementsShimmerView = CategoryPromotionsShimmerViewBinding.bind(promoElementsShimmerView);

      return new CategoryListFragmentBinding((CoordinatorLayout) rootView, categoryFeedContainer,
          categoryListAppBar, categoryListRecyclerView, categoryListToolbar, categoryListToolbarTitle,
          nestedScrollView, binding_promoElementsShimmerView);
    }
    // For a missing toolbar title, for example, getResourceName gives the package-qualified name
    // ending in id/category_list_toolbar_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
