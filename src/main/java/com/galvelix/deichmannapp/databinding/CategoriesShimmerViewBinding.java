/*
 * Wraps the categories loading placeholder, a ShimmerFrameLayout root, in an object with typed
 * references to its barrier, three category text placeholders, a scroll container and eight nested
 * bindings for repeated placeholder rows. inflate inflates the placeholder layout and passes the
 * root to bind. bind resolves each ID in order, binding list-item and promotion includes through
 * their own bind methods as it meets them. The first lookup that fails stops the walk and raises a
 * NullPointerException naming that resource, so the constructor only ever receives non-null
 * references.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so bind is the only route to an instance and every final field has
 * passed its lookup.
 */
public final class CategoriesShimmerViewBinding implements ViewBinding {
  /**
   * getRoot returns this, the same object stored in categoriesMainLoadingView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Barrier baseCategoriesBarrier;

  @NonNull
  public final ShimmerFrameLayout categoriesMainLoadingView;

  @NonNull
  public final TextView shimmerBaseCategory1;

  @NonNull
  public final TextView shimmerBaseCategory2;

  @NonNull
  public final TextView shimmerBaseCategory3;

  /**
   * The five list-item fields each wrap a separate include of the same row layout, told apart only
   * by their IDs shimmer_list_item_1 to shimmer_list_item_5.
   */
  @NonNull
  public final CategoryListItemShimmerViewBinding shimmerListItem1;

  @NonNull
  public final CategoryListItemShimmerViewBinding shimmerListItem2;

  @NonNull
  public final CategoryListItemShimmerViewBinding shimmerListItem3;

  @NonNull
  public final CategoryListItemShimmerViewBinding shimmerListItem4;

  @NonNull
  public final CategoryListItemShimmerViewBinding shimmerListItem5;

  /**
   * The three promotion fields wrap separate includes bound by
   * CategoryPromotionShimmerViewBinding, whose inner views this class does not reach directly.
   */
  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem1;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem2;

  @NonNull
  public final CategoryPromotionShimmerViewBinding shimmerPromotionItem3;

  @NonNull
  public final NestedScrollView shimmerScrollableContainer;

  private CategoriesShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Barrier baseCategoriesBarrier,
      @NonNull ShimmerFrameLayout categoriesMainLoadingView, @NonNull TextView shimmerBaseCategory1,
      @NonNull TextView shimmerBaseCategory2, @NonNull TextView shimmerBaseCategory3,
      @NonNull CategoryListItemShimmerViewBinding shimmerListItem1,
      @NonNull CategoryListItemShimmerViewBinding shimmerListItem2,
      @NonNull CategoryListItemShimmerViewBinding shimmerListItem3,
      @NonNull CategoryListItemShimmerViewBinding shimmerListItem4,
      @NonNull CategoryListItemShimmerViewBinding shimmerListItem5,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem1,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem2,
      @NonNull CategoryPromotionShimmerViewBinding shimmerPromotionItem3,
      @NonNull NestedScrollView shimmerScrollableContainer) {
    this.rootView = rootView;
    this.baseCategoriesBarrier = baseCategoriesBarrier;
    this.categoriesMainLoadingView = categoriesMainLoadingView;
    this.shimmerBaseCategory1 = shimmerBaseCategory1;
    this.shimmerBaseCategory2 = shimmerBaseCategory2;
    this.shimmerBaseCategory3 = shimmerBaseCategory3;
    this.shimmerListItem1 = shimmerListItem1;
    this.shimmerListItem2 = shimmerListItem2;
    this.shimmerListItem3 = shimmerListItem3;
    this.shimmerListItem4 = shimmerListItem4;
    this.shimmerListItem5 = shimmerListItem5;
    this.shimmerPromotionItem1 = shimmerPromotionItem1;
    this.shimmerPromotionItem2 = shimmerPromotionItem2;
    this.shimmerPromotionItem3 = shimmerPromotionItem3;
    this.shimmerScrollableContainer = shimmerScrollableContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the ShimmerFrameLayout root are ignored for
   * want of a container to build layout params from.
   */
  @NonNull
  public static CategoriesShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the ShimmerFrameLayout root, which bind casts; passing
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.categories_shimmer_view, parent, false);
    // Attachment happens here, before bind, so a later lookup failure leaves the view added to
    // parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or the root of an include found by an enclosing
   * binding, as CategoriesFragmentBinding.bind does; the root must be a ShimmerFrameLayout or the
   * cast below throws a ClassCastException.
   */
  @NonNull
  public static CategoriesShimmerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Every break leaves id holding the last ID attempted, which is the missing one, since id is
    // reassigned just before each lookup.
    missingId: {
      id = R.id.base_categories_barrier;
      Barrier baseCategoriesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (baseCategoriesBarrier == null) {
        break missingId;
      }

      // The root is reused under this name instead of being found by ID, so its own ID is never
      // checked.
      ShimmerFrameLayout categoriesMainLoadingView = (ShimmerFrameLayout) rootView;

      id = R.id.shimmer_base_category_1;
      TextView shimmerBaseCategory1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBaseCategory1 == null) {
        break missingId;
      }

      id = R.id.shimmer_base_category_2;
      TextView shimmerBaseCategory2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBaseCategory2 == null) {
        break missingId;
      }

      id = R.id.shimmer_base_category_3;
      TextView shimmerBaseCategory3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBaseCategory3 == null) {
        break missingId;
      }

      id = R.id.shimmer_list_item_1;
      View shimmerListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListItem1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, so a missing view inside
      // shimmer_list_item_1 is reported before shimmer_list_item_2 is even looked up.
      CategoryListItemShimmerViewBinding binding_shimmerListItem1 = CategoryListItemShimmerViewBinding.bind(shimmerListItem1);

      id = R.id.shimmer_list_item_2;
      View shimmerListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListItem2 == null) {
        break missingId;
      }
      CategoryListItemShimmerViewBinding binding_shimmerListItem2 = CategoryListItemShimmerViewBinding.bind(shimmerListItem2);

      id = R.id.shimmer_list_item_3;
      View shimmerListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListItem3 == null) {
        break missingId;
      }
      CategoryListItemShimmerViewBinding binding_shimmerListItem3 = CategoryListItemShimmerViewBinding.bind(shimmerListItem3);

      id = R.id.shimmer_list_item_4;
      View shimmerListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListItem4 == null) {
        break missingId;
      }
      CategoryListItemShimmerViewBinding binding_shimmerListItem4 = CategoryListItemShimmerViewBinding.bind(shimmerListItem4);

      id = R.id.shimmer_list_item_5;
      View shimmerListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListItem5 == null) {
        break missingId;
      }
      CategoryListItemShimmerViewBinding binding_shimmerListItem5 = CategoryListItemShimmerViewBinding.bind(shimmerListItem5);

      id = R.id.shimmer_promotion_item_1;
      View shimmerPromotionItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem1 == null) {
        break missingId;
      }
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem1 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem1);

      id = R.id.shimmer_promotion_item_2;
      View shimmerPromotionItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem2 == null) {
        break missingId;
      }
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem2 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem2);

      id = R.id.shimmer_promotion_item_3;
      View shimmerPromotionItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotionItem3 == null) {
        break missingId;
      }
      CategoryPromotionShimmerViewBinding binding_shimmerPromotionItem3 = CategoryPromotionShimmerViewBinding.bind(shimmerPromotionItem3);

      // The scroll container is checked last; if it and an earlier view are both missing, only the
      // earlier ID appears in the exception.
      id = R.id.shimmer_scrollable_container;
      NestedScrollView shimmerScrollableContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerScrollableContainer == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field; both references point at the
      // same ShimmerFrameLayout.
      return new CategoriesShimmerViewBinding((ShimmerFrameLayout) rootView, baseCategoriesBarrier,
          categoriesMainLoadingView, shimmerBaseCategory1, shimmerBaseCategory2, shimmerBaseCategory3,
          binding_shimmerListItem1, binding_shimmerListItem2, binding_shimmerListItem3,
          binding_shimmerListItem4, binding_shimmerListItem5, binding_shimmerPromotionItem1,
          binding_shimmerPromotionItem2, binding_shimmerPromotionItem3, shimmerScrollableContainer);
    }
    // getResourceName yields the full resource name, for example the package, the id type and
    // shimmer_promotion_item_3 when that include is absent, and that name is what the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
