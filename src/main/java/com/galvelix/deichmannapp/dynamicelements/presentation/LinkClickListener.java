/*
 * One View.OnClickListener class serving several dynamic element views. Each click is forwarded to
 * a static handler chosen by mode, along with the stored callback, the stored text and the clicked
 * view. The mode is fixed at construction, so a given instance always calls the same handler. The
 * text is passed on unchanged, and only the handler decides how it is used.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

import android.view.View;

import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignNoButtonView;
import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementMiniTeaserWrapperGridView;
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementTeaserWrapperGridView;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements View.OnClickListener {
    public final Function1 function;
    public final int mode;
    public final String text;

    public LinkClickListener(String text, int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 2 go to StyleableLinkView (image link, primary button, secondary button) and
        // 3 goes to ColoredParagraphView. Modes 4 and 5 go to the mini teaser grid and the teaser
        // grid views, and 6 and 7 go to the no-button campaign view. Any other value, such as 8 or
        // -1, falls through to DynamicElementCampaignView.onInfoClick.
        switch (this.mode) {
            case 0:
                StyleableLinkView.onImageLinkClick(this.function, this.text, view);
                return;
            case 1:
                StyleableLinkView.onPrimaryButtonClick(this.function, this.text, view);
                return;
            case 2:
                StyleableLinkView.onSecondaryButtonClick(this.function, this.text, view);
                return;
            case 3:
                ColoredParagraphView.onDeeplinkStringClick(this.function, this.text, view);
                return;
            case 4:
                DynamicElementMiniTeaserWrapperGridView.onDeeplinkClick(this.function, this.text, view);
                return;
            case 5:
                DynamicElementTeaserWrapperGridView.onDeeplinkClick(this.function, this.text, view);
                return;
            case 6:
                DynamicElementCampaignNoButtonView.invokeDeeplinkFromCta(this.function, this.text, view);
                return;
            case 7:
                DynamicElementCampaignNoButtonView.invokeDeeplink(this.function, this.text, view);
                return;
            default:
                DynamicElementCampaignView.onInfoClick(this.function, this.text, view);
                return;
        }
    }
}
