/*
 * Binds the cart_fragment layout, the cart screen under a CoordinatorLayout root. The layout holds
 * a toolbar and its title, a SwipeRefreshLayout, a NestedScrollView, a checkout Button inside a
 * LinearLayout, an error screen, a warning view, a coloured paragraph and three included sections.
 * For those three section ids, bind finds the included view and hands it to that section's own
 * binding class. It stores the nested binding instead of the view, so callers reach inner views
 * through fields such as cartFilledView.cartContentRecyclerView. Lookups run in a fixed order and
 * stop at the first missing id.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.ui.CartWarningLimitView;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;

public final class CartFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button cartCheckoutButton;

  @NonNull
  public final LinearLayout cartCheckoutStickyBottomContainer;

  @NonNull
  public final CartEmptyBinding cartEmptyView;

  @NonNull
  public final ErrorScreenView cartErrorScreenView;

  /**
   * Holds the nested binding. Because CartFilledBinding's root is its RecyclerView,
   * cartFilledView.getRoot() and cartFilledView.cartContentRecyclerView are the same view.
   */
  @NonNull
  public final CartFilledBinding cartFilledView;

  @NonNull
  public final CartPriceSummaryViewBinding cartPriceSummaryView;

  /**
   * Set from rootView itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cartScreen;

  @NonNull
  public final NestedScrollView cartScrollableContainer;

  @NonNull
  public final Toolbar cartToolbar;

  @NonNull
  public final TextView cartToolbarTitle;

  @NonNull
  public final CartWarningLimitView cartValueWarningView;

  @NonNull
  public final ColoredParagraphView coloredParagraph;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private CartFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button cartCheckoutButton,
      @NonNull LinearLayout cartCheckoutStickyBottomContainer,
      @NonNull CartEmptyBinding cartEmptyView, @NonNull ErrorScreenView cartErrorScreenView,
      @NonNull CartFilledBinding cartFilledView,
      @NonNull CartPriceSummaryViewBinding cartPriceSummaryView,
      @NonNull CoordinatorLayout cartScreen, @NonNull NestedScrollView cartScrollableContainer,
      @NonNull Toolbar cartToolbar, @NonNull TextView cartToolbarTitle,
      @NonNull CartWarningLimitView cartValueWarningView,
      @NonNull ColoredParagraphView coloredParagraph,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.cartCheckoutButton = cartCheckoutButton;
    this.cartCheckoutStickyBottomContainer = cartCheckoutStickyBottomContainer;
    this.cartEmptyView = cartEmptyView;
    this.cartErrorScreenView = cartErrorScreenView;
    this.cartFilledView = cartFilledView;
    this.cartPriceSummaryView = cartPriceSummaryView;
    this.cartScreen = cartScreen;
    this.cartScrollableContainer = cartScrollableContainer;
    this.cartToolbar = cartToolbar;
    this.cartToolbarTitle = cartToolbarTitle;
    this.cartValueWarningView = cartValueWarningView;
    this.coloredParagraph = coloredParagraph;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the new root is returned.
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id holding the id just tried, which skips the return. For
    // example, if cart_toolbar is the first absent id, every lookup and nested bind before it has
    // already run and the message names cart_toolbar.
    missingId: {
      id = R.id.cart_checkout_button;
      Button cartCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckoutButton == null) {
        break missingId;
      }

      id = R.id.cart_checkout_sticky_bottom_container;
      LinearLayout cartCheckoutStickyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckoutStickyBottomContainer == null) {
        break missingId;
      }

      id = R.id.cart_empty_view;
      View cartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. Any exception it throws for
      // its own children leaves this method directly, so the error may concern the included layout
      // rather than an id of cart_fragment.
      CartEmptyBinding binding_cartEmptyView = CartEmptyBinding.bind(cartEmptyView);

      id = R.id.cart_error_screen_view;
      ErrorScreenView cartErrorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (cartErrorScreenView == null) {
        break missingId;
      }

      id = R.id.cart_filled_view;
      View cartFilledView = ViewBindings.findChildViewById(rootView, id);
      if (cartFilledView == null) {
        break missingId;
      }
      // CartFilledBinding.bind casts the view to RecyclerView, so a cart_filled_view of another
      // class fails with ClassCastException rather than the missing-view message.
      CartFilledBinding binding_cartFilledView = CartFilledBinding.bind(cartFilledView);

      id = R.id.cart_price_summary_view;
      View cartPriceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceSummaryView == null) {
        break missingId;
      }
      CartPriceSummaryViewBinding binding_cartPriceSummaryView = CartPriceSummaryViewBinding.bind(cartPriceSummaryView);

      // No lookup is done here because the screen is the root itself, so id keeps its previous
      // value. A root that is not a CoordinatorLayout throws ClassCastException at this point,
      // before the remaining lookups run.
      CoordinatorLayout cartScreen = (CoordinatorLayout) rootView;

      id = R.id.cart_scrollable_container;
      NestedScrollView cartScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartScrollableContainer == null) {
        break missingId;
      }

      id = R.id.cart_toolbar;
      Toolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.cart_toolbar_title;
      TextView cartToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbarTitle == null) {
        break missingId;
      }

      id = R.id.cart_value_warning_view;
      CartWarningLimitView cartValueWarningView = ViewBindings.findChildViewById(rootView, id);
      if (cartValueWarningView == null) {
        break missingId;
      }

      id = R.id.colored_paragraph;
      ColoredParagraphView coloredParagraph = ViewBindings.findChildViewById(rootView, id);
      if (coloredParagraph == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The arguments follow the constructor's field order. The three section arguments are the
      // nested bindings built above, not the views that were found.
      return new CartFragmentBinding((CoordinatorLayout) rootView, cartCheckoutButton,
          cartCheckoutStickyBottomContainer, binding_cartEmptyView, cartErrorScreenView,
          binding_cartFilledView, binding_cartPriceSummaryView, cartScreen, cartScrollableContainer,
          cartToolbar, cartToolbarTitle, cartValueWarningView, coloredParagraph, swipeToRefresh);
    }
    // Reached only through a break; the message names the failed id in readable package:id/entry
    // form. Exceptions from the nested binds never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
