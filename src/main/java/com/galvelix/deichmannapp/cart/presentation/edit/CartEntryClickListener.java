/*
 * Routes a View click to one of twenty-six static handlers, picked by the kind set at
 * construction, and passes two captured objects along with the view. Each handler takes the target
 * and the extra as a fixed pair of types. Typical pairs are a view holder with the cart entry,
 * vendor or product it shows, or a callback with the item it should receive. The pair is captured
 * when the listener is created, so a holder rebound to a new item needs a new listener, or the
 * click reports the old item. Any kind outside 0 to 24 reaches the sorting option handler.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

import android.view.View;

import com.galvelix.deichmannapp.cart.presentation.viewholders.ActiveCouponViewHolder;
import com.galvelix.deichmannapp.cart.presentation.viewholders.CartEntryViewHolder;
import com.galvelix.deichmannapp.cart.presentation.viewholders.VendorViewHolder;
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement;
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph;
import com.galvelix.deichmannapp.core.presentation.snackbar.CustomSnackbar;
import com.galvelix.deichmannapp.core.presentation.snackbar.LargeSnackbar;
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement;
import com.galvelix.deichmannapp.dynamicelements.presentation.appeditorial.DynamicElementAppEditorialView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementMiniTeasersAdapter;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementTeasersAdapter;
import com.galvelix.deichmannapp.filter.presentation.ComplexFilterViewHolder;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterViewHolder;
import com.galvelix.deichmannapp.myaccount.presentation.license.LicenseAdapter;
import com.galvelix.deichmannapp.myaccount.presentation.license.model.License;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersListAdapter;
import com.galvelix.deichmannapp.myaccount.presentation.orders.MyOrdersListViewHolder;
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus;
import com.galvelix.deichmannapp.product.detail.presentation.ProductColorsAdapter;
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragment;
import com.galvelix.deichmannapp.product.detail.presentation.ProductImagesAdapter;
import com.galvelix.deichmannapp.product.detail.presentation.StoreItemViewHolder;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.SizeSelectionAction;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeSelectionAdapter;
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.SizeVariantViewHolder;
import com.galvelix.deichmannapp.product.list.presentation.adapter.FilterTagAdapter;
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductTileViewHolder;
import com.galvelix.deichmannapp.product.list.presentation.viewholder.SortingOptionViewHolder;
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel;
import com.galvelix.deichmannapp.wishlist.presentation.WishlistTileViewHolder;
import com.galvelix.occ.bridge.android.commerce.model.CartEntry;
import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup;
import com.galvelix.occ.bridge.android.commerce.model.SortingOption;
import com.galvelix.sdk.models.Coupon;
import com.galvelix.sdk.models.Product;
import com.galvelix.sdk.models.Vendor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartEntryClickListener implements android.view.View.OnClickListener {


    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Second argument for the handler, and its expected type depends on the kind. For example, it
     * is a CartEntry for kind 2, a Vendor for kinds 3 and 15, and a String for kinds 8 and 9.
     */
    public final Object extra;
    /**
     * First argument for the handler. It is usually the holder, adapter or fragment that owns the
     * handler. Kinds 7, 17 and 23 use a Function1 here, kind 24 a Function2, and kinds 1 and 12 a
     * model object.
     */
    public final Object target;

    /**
     * Parameter order is kind, target, extra, unlike the dispatching listeners in the checkout
     * package, which take the target first and the kind second.
     */
    public CartEntryClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }


    @Override
    public final void onClick(View view) {
        // Kinds 0 and 19 end with break and the rest with return. Nothing follows the switch, so
        // both simply end onClick.
        switch (kind) {
            case 0: {
                CartEntryEditFragment.onWishlistButtonClick((CartEntryEditFragment) this.target, (CartEntryScreenState.Success) this.extra, view);
                break;
            }
            case 1: {
                // Kind 1 reverses the usual order: the Coupon model is the target and the holder
                // is the extra.
                ActiveCouponViewHolder.onCloseIconClick((Coupon) this.target, (ActiveCouponViewHolder) this.extra, view);
                return;
            }
            case 2: {
                CartEntryViewHolder.onEditButtonClicked((CartEntryViewHolder) this.target, (CartEntry) this.extra, view);
                return;
            }
            case 3: {
                VendorViewHolder.onVendorClick((VendorViewHolder) this.target, (Vendor) this.extra, view);
                return;
            }
            case 4: {
                // Kinds 4 and 5 pass the snackbar's action as the target and the snackbar itself
                // as the extra.
                CustomSnackbar.onActionButtonClicked((CustomSnackbar.Action) this.target, (CustomSnackbar) this.extra, view);
                return;
            }
            case 5: {
                LargeSnackbar.handleActionClick((LargeSnackbar.Action) this.target, (LargeSnackbar) this.extra, view);
                return;
            }
            case 6: {
                // Kinds 6 and 7 both carry a ColoredParagraph. Kind 6 pairs it with the view that
                // shows it, and kind 7 pairs it with a Function1 callback instead.
                ColoredParagraphView.onCouponCodeClick(((ColoredParagraphView) this.target), (ColoredParagraph) this.extra, view);
                return;
            }
            case 7: {
                ColoredParagraphView.onDeeplinkParagraphClick(((Function1) this.target), (ColoredParagraph) this.extra, view);
                return;
            }
            case 8: {
                // Kinds 8 and 9 target two different holder classes that share a name but are
                // nested in separate adapters. Using the wrong kind fails the cast, even though
                // both carry a String.
                DynamicElementMiniTeasersAdapter.GridTileItemViewHolder.onDeeplinkClick(((DynamicElementMiniTeasersAdapter.GridTileItemViewHolder) this.target), (String) this.extra, view);
                return;
            }
            case 9: {
                DynamicElementTeasersAdapter.GridTileItemViewHolder.openDeeplink(((DynamicElementTeasersAdapter.GridTileItemViewHolder) this.target), (String) this.extra, view);
                return;
            }
            case 10: {
                ComplexFilterViewHolder.onItemClick(((ComplexFilterViewHolder) this.target), (Filter) this.extra, view);
                return;
            }
            case 11: {
                SizeFilterViewHolder.onItemClick(((SizeFilterViewHolder) this.target), (SizeFilterGroup) this.extra, view);
                return;
            }
            case 12: {
                // Kind 12 puts the License model in the target and the Function1 in the extra, the
                // opposite of kinds 17 and 23.
                LicenseAdapter.LicenseViewHolder.onLicenseClick(((License) this.target), ((Function1) this.extra), view);
                return;
            }
            case 13: {
                // Kind 13 passes the adapter together with the clicked holder, not an order item.
                MyOrdersListAdapter.handleItemClick((MyOrdersListAdapter) this.target, (MyOrdersListViewHolder) this.extra, view);
                return;
            }
            case 14: {
                ProductColorsAdapter.onItemClick(((ProductColorsAdapter) this.target), (ProductColorsAdapter.ProductColorViewHolder) this.extra, view);
                return;
            }
            case 15: {
                ProductDetailFragment.onVendorClick(((ProductDetailFragment) this.target), (Vendor) extra, view);
                return;
            }
            case 16: {
                ProductImagesAdapter.onHolderClick(((ProductImagesAdapter) this.target), (ProductImagesAdapter.ProductImageViewHolder) extra, view);
                return;
            }
            case 17: {
                StoreItemViewHolder.handleFavoriteClick(((Function1) target), (StoreUiModel) this.extra, view);
                return;
            }
            case 18: {
                ProductInfoAvailabilityFragment.onSizeSelectionActionClick(((ProductInfoAvailabilityFragment) target), (SizeSelectionAction) this.extra, view);
                return;
            }
            case 19: {
                // Kind 19 pairs the adapter with a holder, while kind 20 pairs a holder directly
                // with its ProductWithAvailabilityStatus.
                SizeSelectionAdapter.invokeVariantAction(((SizeSelectionAdapter) target), (SizeVariantViewHolder) this.extra, view);
                break;
            }
            case 20: {
                SizeVariantViewHolder.onNotifyMeClicked(((SizeVariantViewHolder) target), (ProductWithAvailabilityStatus) this.extra, view);
                return;
            }
            case 21: {
                FilterTagAdapter.FilterTagViewHolder.handleTagClick(((FilterTagAdapter.FilterTagViewHolder) target), (FilterElement) this.extra, view);
                return;
            }
            case 22: {
                WishlistTileViewHolder.onWishlistClick(((WishlistTileViewHolder) target), (Product) this.extra, view);
                return;
            }
            case 23: {
                DynamicElementAppEditorialView.onDeeplinkClick(((Function1) target), (DynamicContentFeedElement.AppEditorial) this.extra, view);
                return;
            }
            case 24: {
                // Kind 24 casts the extra to the commerce bridge Product, a different class from
                // the sdk Product used by kind 22. The full name is needed because the simple name
                // refers to the imported sdk class.
                ProductTileViewHolder.onWishlistButtonClick(((Function2) target), (com.galvelix.occ.bridge.android.commerce.model.Product) this.extra, view);
                return;
            }
            default: {
                // Every kind not matched above lands here. An unknown kind therefore surfaces as a
                // ClassCastException, unless its target happens to be a SortingOptionViewHolder.
                SortingOptionViewHolder.onSortingOptionClick(((SortingOptionViewHolder) target), (SortingOption) extra, view);
                return;
            }
        }
    }
}
