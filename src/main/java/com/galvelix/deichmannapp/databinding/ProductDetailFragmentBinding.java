/*
 * Binds the views of the product_detail_fragment layout to typed final fields, so callers can
 * reach each child without doing their own lookups. inflate builds the tree and always passes its
 * root to bind. bind looks up every required child by ID in a fixed order and stops at the first
 * one it cannot find, reporting that ID's resource name. Otherwise it hands all the found views to
 * the private constructor. Because that constructor is reached only after every lookup has
 * succeeded, every public field of a returned instance is non-null. Two children are stored as
 * nested bindings built from the found views, not as the raw views.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.ui.CartWarningLimitView;
import com.galvelix.deichmannapp.core.presentation.ScrollingStateMotionLayout;
import com.galvelix.deichmannapp.core.presentation.TabItemOnlyTabLayout;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailBaseDataView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailColorVariantsView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailInformationView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailTopDealView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductMultiStoreAvailabilityView;
import com.galvelix.deichmannapp.product.detail.presentation.ProductStoreFinderLandingView;
import com.galvelix.deichmannapp.product.detail.presentation.dangerousgood.ProductDangerousGoodsInformationView;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once, so an instance stays tied to the one view tree it was built
 * from; a new tree needs a new call to inflate or bind.
 */
public final class ProductDetailFragmentBinding implements ViewBinding {
    /**
     * Set from the view that bind received, cast to CoordinatorLayout; getRoot returns it so
     * callers can attach or display the whole tree.
     */
    private final CoordinatorLayout rootView;

    public final Button addToCartButton;

    public final CartWarningLimitView cartValueWarningView;

    public final ColoredParagraphView coloredParagraph;

    /**
     * Looked up with the platform ID android.R.id.home, not an ID from the app's own R class, so
     * the layout must give this ImageButton that framework ID.
     */
    public final ImageButton home;

    public final DynamicElementProductListView lastViewedProducts;

    public final ImageButton menuIconShare;

    public final ProductMultiStoreAvailabilityView productAvailabilityView;

    public final ProductDangerousGoodsInformationView productDangerousGoodsInformationView;

    public final ProductDetailBaseDataView productDetailBaseDataView;

    public final ProductDetailColorVariantsView productDetailColorsView;

    public final NestedScrollView productDetailContentNestedScrollView;

    public final NestedScrollView productDetailImagesNestedScrollView;

    public final TabItemOnlyTabLayout productDetailImagesTablayout;

    public final ViewPager2 productDetailImagesViewpager;

    public final ProductDetailInformationView productDetailInformationView;

    public final ScrollingStateMotionLayout productDetailMotionLayout;

    public final ImageView productDetailPaymentIcons;

    public final LinearLayout productDetailPromoTagsContainer;

    public final ProductStoreFinderLandingView productDetailStoreFinderStartView;

    public final TextView productDetailToolbarAccessibilityTitle;

    public final TextView productDetailToolbarTitle;

    /**
     * Typed as plain View because bind stores the found view without a cast, so any view class
     * under this ID is accepted.
     */
    public final View productDetailToolbarView;

    public final ProductDetailTopDealView productDetailTopDealView;

    /**
     * Holds a nested binding built from the view with ID product_detail_usp_footer_view, not that
     * view itself; callers use the nested binding's own members to reach what is inside it.
     */
    public final ProductDetailUspFooterViewBinding productDetailUspFooterView;

    /**
     * Like the footer field, this is a nested binding built from the view with ID
     * product_detail_usp_view.
     */
    public final ProductDetailUspViewBinding productDetailUspView;

    public final ImageFilterButton productDetailWishlistButton;

    public final LinearLayout productDetailsErrorContent;

    public final Toolbar productDetailsErrorToolbar;

    public final ErrorScreenView productDetailsErrorView;

    public final LinearLayout productDetailsStickyContainer;

    /**
     * These five fields share one view class and differ only by the ID each was found under in
     * bind.
     */
    public final DynamicElementProductListView productRecommendations1;

    public final DynamicElementProductListView productRecommendations2;

    public final DynamicElementProductListView productRecommendations3;

    public final DynamicElementProductListView similarProducts1;

    public final DynamicElementProductListView similarProducts2;

    public final TextView singleSizeSoldOutTextView;

    /**
     * Private so that instances come only from bind, which passes non-null arguments only. The
     * parameter order must match the single call in bind, so adding a view means changing the
     * fields, this parameter list and that call together.
     */
    private ProductDetailFragmentBinding(CoordinatorLayout rootView, Button addToCartButton,
            CartWarningLimitView cartValueWarningView, ColoredParagraphView coloredParagraph, ImageButton home,
            DynamicElementProductListView lastViewedProducts, ImageButton menuIconShare,
            ProductMultiStoreAvailabilityView productAvailabilityView,
            ProductDangerousGoodsInformationView productDangerousGoodsInformationView,
            ProductDetailBaseDataView productDetailBaseDataView, ProductDetailColorVariantsView productDetailColorsView,
            NestedScrollView productDetailContentNestedScrollView, NestedScrollView productDetailImagesNestedScrollView,
            TabItemOnlyTabLayout productDetailImagesTablayout, ViewPager2 productDetailImagesViewpager,
            ProductDetailInformationView productDetailInformationView,
            ScrollingStateMotionLayout productDetailMotionLayout, ImageView productDetailPaymentIcons,
            LinearLayout productDetailPromoTagsContainer,
            ProductStoreFinderLandingView productDetailStoreFinderStartView,
            TextView productDetailToolbarAccessibilityTitle, TextView productDetailToolbarTitle,
            View productDetailToolbarView, ProductDetailTopDealView productDetailTopDealView,
            ProductDetailUspFooterViewBinding productDetailUspFooterView,
            ProductDetailUspViewBinding productDetailUspView, ImageFilterButton productDetailWishlistButton,
            LinearLayout productDetailsErrorContent, Toolbar productDetailsErrorToolbar,
            ErrorScreenView productDetailsErrorView, LinearLayout productDetailsStickyContainer,
            DynamicElementProductListView productRecommendations1,
            DynamicElementProductListView productRecommendations2,
            DynamicElementProductListView productRecommendations3, DynamicElementProductListView similarProducts1,
            DynamicElementProductListView similarProducts2, TextView singleSizeSoldOutTextView) {
        // Plain assignments with no checks; non-null values are ensured by bind before this runs.
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.cartValueWarningView = cartValueWarningView;
        this.coloredParagraph = coloredParagraph;
        this.home = home;
        this.lastViewedProducts = lastViewedProducts;
        this.menuIconShare = menuIconShare;
        this.productAvailabilityView = productAvailabilityView;
        this.productDangerousGoodsInformationView = productDangerousGoodsInformationView;
        this.productDetailBaseDataView = productDetailBaseDataView;
        this.productDetailColorsView = productDetailColorsView;
        this.productDetailContentNestedScrollView = productDetailContentNestedScrollView;
        this.productDetailImagesNestedScrollView = productDetailImagesNestedScrollView;
        this.productDetailImagesTablayout = productDetailImagesTablayout;
        this.productDetailImagesViewpager = productDetailImagesViewpager;
        this.productDetailInformationView = productDetailInformationView;
        this.productDetailMotionLayout = productDetailMotionLayout;
        this.productDetailPaymentIcons = productDetailPaymentIcons;
        this.productDetailPromoTagsContainer = productDetailPromoTagsContainer;
        this.productDetailStoreFinderStartView = productDetailStoreFinderStartView;
        this.productDetailToolbarAccessibilityTitle = productDetailToolbarAccessibilityTitle;
        this.productDetailToolbarTitle = productDetailToolbarTitle;
        this.productDetailToolbarView = productDetailToolbarView;
        this.productDetailTopDealView = productDetailTopDealView;
        this.productDetailUspFooterView = productDetailUspFooterView;
        this.productDetailUspView = productDetailUspView;
        this.productDetailWishlistButton = productDetailWishlistButton;
        this.productDetailsErrorContent = productDetailsErrorContent;
        this.productDetailsErrorToolbar = productDetailsErrorToolbar;
        this.productDetailsErrorView = productDetailsErrorView;
        this.productDetailsStickyContainer = productDetailsStickyContainer;
        this.productRecommendations1 = productRecommendations1;
        this.productRecommendations2 = productRecommendations2;
        this.productRecommendations3 = productRecommendations3;
        this.similarProducts1 = similarProducts1;
        this.similarProducts2 = similarProducts2;
        this.singleSizeSoldOutTextView = singleSizeSoldOutTextView;
    }

    /**
     * Passes no parent, so nothing is attached and layout_ attributes on the layout's root element
     * are not turned into layout parameters; the caller must add getRoot to a container itself.
     */
    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView fails with a
     * NullPointerException.
     */
    public static ProductDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return parent
        // instead of the new root, and bind needs the root; passing parent still lets the inflater
        // build layout parameters of the parent's type.
        View root = inflater.inflate(R.layout.product_detail_fragment, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent, using the layout parameters made
            // during inflation.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup first stores its ID in id, then breaks out of the labeled block on null, so the
     * first absent view ends the search. Control reaches the return inside the block only when all
     * lookups found a view; any break falls through to the error path below the block.
     */
    public static ProductDetailFragmentBinding bind(View rootView) {
        // Declared outside the block so that its last value survives the break and names the
        // lookup that failed.
        int id;
        // Labels and local variables live in separate namespaces, so this label and the String
        // missingId after the block do not clash.
        missingId: {
            // Only the first absent view in this order is reported. For example, if both
            // menu_icon_share and similar_products_2 are absent, the five lookups before
            // menu_icon_share succeed, the break happens there, and only menu_icon_share is named.
            id = R.id.add_to_cart_button;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has this ID. The cast is checked only at run time, so a view of another
            // class throws ClassCastException instead of reaching the null check.
            Button addToCartButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }
            id = R.id.cart_value_warning_view;
            CartWarningLimitView cartValueWarningView = (CartWarningLimitView) ViewBindings.findChildViewById(rootView, id);
            if (cartValueWarningView == null) {
                break missingId;
            }
            id = R.id.colored_paragraph;
            ColoredParagraphView coloredParagraph = (ColoredParagraphView) ViewBindings.findChildViewById(rootView, id);
            if (coloredParagraph == null) {
                break missingId;
            }
            id = android.R.id.home;
            ImageButton home = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }
            id = R.id.last_viewed_products;
            DynamicElementProductListView lastViewedProducts =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (lastViewedProducts == null) {
                break missingId;
            }
            id = R.id.menu_icon_share;
            ImageButton menuIconShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (menuIconShare == null) {
                break missingId;
            }
            id = R.id.product_availability_view;
            ProductMultiStoreAvailabilityView productAvailabilityView =
                    (ProductMultiStoreAvailabilityView) ViewBindings.findChildViewById(rootView, id);
            if (productAvailabilityView == null) {
                break missingId;
            }
            id = R.id.product_dangerous_goods_information_view;
            ProductDangerousGoodsInformationView productDangerousGoodsInformationView =
                    (ProductDangerousGoodsInformationView) ViewBindings.findChildViewById(rootView, id);
            if (productDangerousGoodsInformationView == null) {
                break missingId;
            }
            id = R.id.product_detail_base_data_view;
            ProductDetailBaseDataView productDetailBaseDataView =
                    (ProductDetailBaseDataView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailBaseDataView == null) {
                break missingId;
            }
            id = R.id.product_detail_colors_view;
            ProductDetailColorVariantsView productDetailColorsView =
                    (ProductDetailColorVariantsView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailColorsView == null) {
                break missingId;
            }
            id = R.id.product_detail_content_nested_scroll_view;
            NestedScrollView productDetailContentNestedScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailContentNestedScrollView == null) {
                break missingId;
            }
            id = R.id.product_detail_images_nested_scroll_view;
            NestedScrollView productDetailImagesNestedScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailImagesNestedScrollView == null) {
                break missingId;
            }
            id = R.id.product_detail_images_tablayout;
            TabItemOnlyTabLayout productDetailImagesTablayout =
                    (TabItemOnlyTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (productDetailImagesTablayout == null) {
                break missingId;
            }
            id = R.id.product_detail_images_viewpager;
            ViewPager2 productDetailImagesViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (productDetailImagesViewpager == null) {
                break missingId;
            }
            id = R.id.product_detail_information_view;
            ProductDetailInformationView productDetailInformationView =
                    (ProductDetailInformationView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailInformationView == null) {
                break missingId;
            }
            id = R.id.product_detail_motion_layout;
            ScrollingStateMotionLayout productDetailMotionLayout =
                    (ScrollingStateMotionLayout) ViewBindings.findChildViewById(rootView, id);
            if (productDetailMotionLayout == null) {
                break missingId;
            }
            id = R.id.product_detail_payment_icons;
            ImageView productDetailPaymentIcons = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailPaymentIcons == null) {
                break missingId;
            }
            id = R.id.product_detail_promo_tags_container;
            LinearLayout productDetailPromoTagsContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (productDetailPromoTagsContainer == null) {
                break missingId;
            }
            id = R.id.product_detail_store_finder_start_view;
            ProductStoreFinderLandingView productDetailStoreFinderStartView =
                    (ProductStoreFinderLandingView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailStoreFinderStartView == null) {
                break missingId;
            }
            id = R.id.product_detail_toolbar_accessibility_title;
            TextView productDetailToolbarAccessibilityTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailToolbarAccessibilityTitle == null) {
                break missingId;
            }
            id = R.id.product_detail_toolbar_title;
            TextView productDetailToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailToolbarTitle == null) {
                break missingId;
            }
            id = R.id.product_detail_toolbar_view;
            View productDetailToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailToolbarView == null) {
                break missingId;
            }
            id = R.id.product_detail_top_deal_view;
            ProductDetailTopDealView productDetailTopDealView =
                    (ProductDetailTopDealView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailTopDealView == null) {
                break missingId;
            }
            id = R.id.product_detail_usp_footer_view;
            // Found as a plain View here; its type is given only by the nested binding made from
            // it below.
            View productDetailUspFooterView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailUspFooterView == null) {
                break missingId;
            }
            // Builds the nested binding before the next lookup, so if this nested bind throws, the
            // outer bind fails with that exception and no later IDs are checked.
            ProductDetailUspFooterViewBinding binding_productDetailUspFooterView =
                    ProductDetailUspFooterViewBinding.bind(productDetailUspFooterView);
            id = R.id.product_detail_usp_view;
            View productDetailUspView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailUspView == null) {
                break missingId;
            }
            // Same pattern as the footer: the found view is wrapped at once and only the wrapper
            // is passed to the constructor.
            ProductDetailUspViewBinding binding_productDetailUspView =
                    ProductDetailUspViewBinding.bind(productDetailUspView);
            id = R.id.product_detail_wishlist_button;
            ImageFilterButton productDetailWishlistButton =
                    (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (productDetailWishlistButton == null) {
                break missingId;
            }
            id = R.id.product_details_error_content;
            LinearLayout productDetailsErrorContent =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (productDetailsErrorContent == null) {
                break missingId;
            }
            id = R.id.product_details_error_toolbar;
            Toolbar productDetailsErrorToolbar =
                    (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (productDetailsErrorToolbar == null) {
                break missingId;
            }
            id = R.id.product_details_error_view;
            ErrorScreenView productDetailsErrorView =
                    (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
            if (productDetailsErrorView == null) {
                break missingId;
            }
            id = R.id.product_details_sticky_container;
            LinearLayout productDetailsStickyContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (productDetailsStickyContainer == null) {
                break missingId;
            }
            id = R.id.product_recommendations1;
            DynamicElementProductListView productRecommendations1 =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (productRecommendations1 == null) {
                break missingId;
            }
            id = R.id.product_recommendations2;
            DynamicElementProductListView productRecommendations2 =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (productRecommendations2 == null) {
                break missingId;
            }
            id = R.id.product_recommendations3;
            DynamicElementProductListView productRecommendations3 =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (productRecommendations3 == null) {
                break missingId;
            }
            id = R.id.similar_products_1;
            DynamicElementProductListView similarProducts1 =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (similarProducts1 == null) {
                break missingId;
            }
            id = R.id.similar_products_2;
            DynamicElementProductListView similarProducts2 =
                    (DynamicElementProductListView) ViewBindings.findChildViewById(rootView, id);
            if (similarProducts2 == null) {
                break missingId;
            }
            id = R.id.single_size_sold_out_text_view;
            TextView singleSizeSoldOutTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleSizeSoldOutTextView == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout only here, so a layout with another root class
            // fails with ClassCastException even when every child exists; the two nested bindings
            // are passed in place of their raw views.
            return new ProductDetailFragmentBinding((CoordinatorLayout) rootView, addToCartButton, cartValueWarningView, coloredParagraph, home, lastViewedProducts, menuIconShare, productAvailabilityView, productDangerousGoodsInformationView, productDetailBaseDataView, productDetailColorsView, productDetailContentNestedScrollView, productDetailImagesNestedScrollView, productDetailImagesTablayout, productDetailImagesViewpager, productDetailInformationView, productDetailMotionLayout, productDetailPaymentIcons, productDetailPromoTagsContainer, productDetailStoreFinderStartView, productDetailToolbarAccessibilityTitle, productDetailToolbarTitle, productDetailToolbarView, productDetailTopDealView, binding_productDetailUspFooterView, binding_productDetailUspView, productDetailWishlistButton, productDetailsErrorContent, productDetailsErrorToolbar, productDetailsErrorView, productDetailsStickyContainer, productRecommendations1, productRecommendations2, productRecommendations3, similarProducts1, similarProducts2, singleSizeSoldOutTextView);
        }
        // Turns the ID left in id into its full resource name, in the form package:id/entry, for
        // the message. For a failed lookup of menu_icon_share, the message ends with that entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The type thrown is NullPointerException, so code that wants to handle a missing view
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
