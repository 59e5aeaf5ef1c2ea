/*
 * Routes a view click to one of nine static click handlers across several screens, chosen by an
 * index fixed at construction. One listener class thus serves teasers, terms views, order success
 * and error screens, and product list rows. Each handler receives the clicked view and the
 * zero-argument action held here.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

import android.view.View;

import com.galvelix.deichmannapp.cart.presentation.checkout.successpage.OrderSuccessScreenView;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCBenefitsView;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCView;
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductLoadViewHolder;
import com.galvelix.deichmannapp.product.list.presentation.viewholder.RankingHintViewHolder;

import kotlin.jvm.functions.Function0;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int actionIndex;
    public final Function0 action;

    public ViewClickDispatcher(int i, Function0 action) {
        this.actionIndex = i;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 7 each map to one handler. Any other value, such as 8 or -1, reaches the
        // ranking hint handler rather than failing.
        switch (this.actionIndex) {
            case 0:
                DynamicElementMiniTeaserWrapperGridView.onCtaClick(view, this.action);
                return;
            case 1:
                DynamicElementTeaserWrapperGridView.onCtaClick(view, this.action);
                return;
            case 2:
                TandCBenefitsView.runOnClick(view, this.action);
                return;
            case 3:
                // Indices 3 and 4 both target TandCView but call different handlers, onTandCClick
                // and onPrivacyClick, so swapping the indices would swap the two actions.
                TandCView.onTandCClick(view, this.action);
                return;
            case 4:
                TandCView.onPrivacyClick(view, this.action);
                return;
            case 5:
                OrderSuccessScreenView.runAction(view, this.action);
                return;
            case 6:
                ErrorScreenView.runAction(view, this.action);
                return;
            case 7:
                ProductLoadViewHolder.onRetryClicked(view, this.action);
                return;
            default:
                RankingHintViewHolder.onRankingHintClick(view, this.action);
                return;
        }
    }
}
