/*
 * Handles a click on a slider item by passing the adapter, the bound teaser id and the clicked
 * view to one of two static deeplink openers on the adapter's holder classes. The kind value set
 * at construction picks which opener runs.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider;

import android.view.View;

public final class SliderItemClickListener implements View.OnClickListener {

    public final String teaserId;
    public final int kind;
    public final DynamicElementSliderAdapter adapter;

    /**
     * The parameter order is adapter, teaser id, kind, which differs from the field order.
     */
    public SliderItemClickListener(DynamicElementSliderAdapter adapter, String teaserId, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.teaserId = teaserId;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 belongs to the mini teaser holder, any other value to the teaser wrapper holder
        switch (this.kind) {
            case 0:
                DynamicElementSliderAdapter.DynamicElementMiniTeaserHolder.openMiniTeaserDeeplink(this.adapter, this.teaserId, view);
                // Without this return, case 0 would fall through and also open the teaser wrapper
                // deeplink.
                return;
            default:
                DynamicElementSliderAdapter.DynamicElementTeaserWrapperHolder.openTeaserWrapperDeeplink(this.adapter, this.teaserId, view);
        }
    }
}
