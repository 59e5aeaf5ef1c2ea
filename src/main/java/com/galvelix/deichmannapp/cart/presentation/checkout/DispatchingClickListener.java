/*
 * Routes a single Android View click to one of twenty-one handlers, picked by the integer kind
 * fixed at construction, so one listener class can serve many screens. The caller pairs a kind
 * with a target object of the matching type. onClick casts the target to that type and passes it,
 * with the clicked view, to a static handler on the owning class. Kinds 0 to 16 forward to screen,
 * dialog, filter, loyalty-card and scan handlers. Kinds 17 to 19 and all other values act on
 * text-field end-icon delegates, and the default branch toggles password masking. Both fields are
 * final, so a listener never changes its route after it is created.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvelix.deichmannapp.cart.presentation.edit.CartEntryEditFragment;
import com.galvelix.deichmannapp.core.presentation.BaseDialogFragment;
import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import com.galvelix.deichmannapp.core.utils.ViewUtilsKt;
import com.galvelix.deichmannapp.databinding.FilterOptionItemViewBinding;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.AllTilesFragment;
import com.galvelix.deichmannapp.filter.presentation.BooleanFilterViewHolder;
import com.galvelix.deichmannapp.filter.presentation.BrandFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterOptionViewHolder;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SizeFilterSideSheetFragment;
import com.galvelix.deichmannapp.filter.presentation.SliderFilterSideSheetFragment;
import com.galvelix.deichmannapp.loyaltycard.LoyaltyCardBottomSheetFragment;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityProductDataView;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductDetailFragment;
import com.google.android.material.datepicker.m_2;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class DispatchingClickListener implements android.view.View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Object handed to the chosen handler. Its runtime type must match the kind, because each case
     * casts it unchecked; a mismatch throws ClassCastException when the view is clicked, not when
     * the listener is built.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so nothing ties the kind to the target type until
     * onClick runs.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind below 0 or above 19 falls to the default branch and is handled as a password
        // toggle. A new route therefore needs its own case placed before default.
        switch (kind) {
            case 0: {
                CheckoutFragment.closeToolbarClick((CheckoutFragment) this.target, view);
                break;
            }
            case 1: {
                InformationDialogFragment.onButtonClick((InformationDialogFragment) this.target, view);
                break;
            }
            case 2: {
                CartEntryEditFragment.onToolbarNavigationClick((CartEntryEditFragment) this.target, view);
                break;
            }
            case 3: {
                BaseDialogFragment.navigateUpOnClick((BaseDialogFragment) this.target, view);
                break;
            }
            case 4: {
                BaseFragment.navigateUp((BaseFragment) this.target, view);
                break;
            }
            case 5: {
                // Here the target is itself a click listener, so this kind hands another
                // OnClickListener to ViewUtilsKt.performDebouncedClick rather than calling a
                // screen method.
                ViewUtilsKt.performDebouncedClick((android.view.View.OnClickListener) this.target, view);
                break;
            }
            case 6: {
                AllTilesFragment.onCloseClick((AllTilesFragment) this.target, view);
                break;
            }
            case 7: {
                BooleanFilterViewHolder.onSwitchRowClick((BooleanFilterViewHolder) this.target, view);
                break;
            }
            case 8: {
                BrandFilterSideSheetFragment.onApplyClicked((BrandFilterSideSheetFragment) this.target, view);
                break;
            }
            case 9: {
                // Unlike its neighbours, kind 9 carries the view binding of a filter option row
                // rather than a holder or fragment, so the target must be a
                // FilterOptionItemViewBinding.
                MultiselectFilterOptionViewHolder.handleItemClick((FilterOptionItemViewBinding) this.target, view);
                break;
            }
            case 10: {
                MultiselectFilterSideSheetFragment.onApplyClicked((MultiselectFilterSideSheetFragment) this.target, view);
                break;
            }
            case 11: {
                SingleSelectFilterSideSheetFragment.onSaveButtonClick((SingleSelectFilterSideSheetFragment) this.target, view);
                break;
            }
            case 12: {
                SizeFilterSideSheetFragment.onApplyClicked((SizeFilterSideSheetFragment) this.target, view);
                break;
            }
            case 13: {
                SliderFilterSideSheetFragment.onSaveButtonClick((SliderFilterSideSheetFragment) this.target, view);
                break;
            }
            case 14: {
                LoyaltyCardBottomSheetFragment.onAddToWalletClicked((LoyaltyCardBottomSheetFragment) this.target, view);
                break;
            }
            case 15: {
                // Kind 15 carries a raw Kotlin Function1 as its target, so the lambda's parameter
                // type is not checked here.
                ProductInfoAvailabilityProductDataView.onWishlistClick((Function1) this.target, view);
                break;
            }
            case 16: {
                ScanProductDetailFragment.onNavigationClicked((ScanProductDetailFragment) this.target, view);
                break;
            }
            case 17: {
                ((m_2) this.target).j();
                // Not reached: j() does not return normally.
                throw null;
            }
            case 18: {
                // Clears the attached field's text in place on its own Editable, then asks the
                // delegate to refresh its state.
                ClearTextEndIconDelegate clearableTextField = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearableTextField.editText;
                // If no edit text is attached, the click does nothing, and refreshState is not
                // called either.
                if(editText != null) {
                    Editable editable = editText.getText();
                    // The text is checked for null before clearing. refreshState still runs in
                    // that case, as long as the edit text exists.
                    if(editable != null) {
                        editable.clear();
                    }
                    clearableTextField.refreshState();
                }
                break;
            }
            // Kind 19 forwards to the dropdown delegate's performAction and does no null checks of
            // its own.
            case 19: {
                ((DropdownMenuEndIconDelegate) this.target).performAction();
                break;
            }
            default: {
                // Toggles masking: if the field currently uses PasswordTransformationMethod, that
                // method is removed and the text shows in plain form; otherwise the shared
                // instance is applied.
                PasswordToggleEndIconDelegate passwordFieldHolder = (PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordFieldHolder.passwordField;
                if(textView != null) {
                    // The cursor position is read before the transformation changes, because
                    // swapping the transformation may move the cursor; it is put back afterwards.
                    // For example, a cursor at offset 5 in a 10-character password stays at 5
                    // after the toggle.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordFieldHolder.passwordField;
                    if(currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.passwordField.setTransformationMethod(null);
                    }
                    else {
                        passwordFieldHolder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection. Only a non-negative
                    // offset is restored, because -1 is out of range for setSelection.
                    if(selectionEnd >= 0) {
                        passwordFieldHolder.passwordField.setSelection(selectionEnd);
                    }
                    // Runs only after the mask and the cursor are settled, so the delegate
                    // refreshes against the new state.
                    passwordFieldHolder.refreshState();
                }
            }
        }
    }
}
