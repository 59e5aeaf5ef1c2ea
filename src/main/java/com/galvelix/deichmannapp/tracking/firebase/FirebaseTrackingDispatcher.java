/*
 * Fills Firebase Analytics event parameters for one TrackingEvent. It implements Function1 so it
 * can be invoked with a ParametersBuilder; invoke() casts the builder and the event and forwards
 * both to the FirebaseTrackingProvider.Companion fill helper chosen by selector. Selector and
 * event must agree, since each branch casts the event to one specific TrackingEvent subtype.
 */
package com.galvelix.deichmannapp.tracking.firebase;

import com.google.firebase.analytics.ParametersBuilder;

import com.galvelix.deichmannapp.tracking.model.TrackingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseTrackingDispatcher implements Function1 {
    // Chooses which FirebaseTrackingProvider handler is run for the event.
    public final int selector;
    /**
     * Event whose data is written into the builder; its runtime type must be the subtype that the
     * selector's branch casts to, or invoke throws ClassCastException.
     */
    public final TrackingEvent event;

    public FirebaseTrackingDispatcher(TrackingEvent event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object it) {
        // Selectors 0 through 9 map to explicit cases; every other value, including negatives and
        // 10 or above, falls to default and is handled as a successful scan. For example, selector
        // 3 with a CategoryViewed event calls fillCategoryViewedBundle.
        switch (this.selector) {
            case 0:
                // Every branch casts the argument to ParametersBuilder; any other argument
                // type throws ClassCastException.
                FirebaseTrackingProvider.Companion.fillBottomNavigationItemBundle((ParametersBuilder) it, (TrackingEvent.BottomNavigationItemSelected) this.event);
                // Each branch returns Unit.INSTANCE, the Kotlin value for a callback that produces
                // no result.
                return Unit.INSTANCE;
            case 1:
                FirebaseTrackingProvider.Companion.fillInvalidEanScanBundle((ParametersBuilder) it, (TrackingEvent.ScannerScanUnsuccessfulInvalidEan) this.event);
                return Unit.INSTANCE;
            case 2:
                FirebaseTrackingProvider.Companion.fillClientSwitchBundle((ParametersBuilder) it, (TrackingEvent.ClientSwitchConfirmed) this.event);
                return Unit.INSTANCE;
            case 3:
                FirebaseTrackingProvider.Companion.fillCategoryViewedBundle((ParametersBuilder) it, (TrackingEvent.CategoryViewed) this.event);
                return Unit.INSTANCE;
            case 4:
                FirebaseTrackingProvider.Companion.fillProductSelectedBundle((ParametersBuilder) it, (TrackingEvent.ProductSelected) this.event);
                return Unit.INSTANCE;
            case 5:
                FirebaseTrackingProvider.Companion.fillAddedToWishlistBundle((ParametersBuilder) it, (TrackingEvent.ProductAddedToWishlist) this.event);
                return Unit.INSTANCE;
            case 6:
                FirebaseTrackingProvider.Companion.fillRemovedFromWishlistBundle((ParametersBuilder) it, (TrackingEvent.ProductRemovedFromWishlist) this.event);
                return Unit.INSTANCE;
            case 7:
                FirebaseTrackingProvider.Companion.fillProductSharedBundle((ParametersBuilder) it, (TrackingEvent.ProductShared) this.event);
                return Unit.INSTANCE;
            case 8:
                FirebaseTrackingProvider.Companion.fillStoreSelectedBundle((ParametersBuilder) it, (TrackingEvent.StoreSelected) this.event);
                return Unit.INSTANCE;
            case 9:
                FirebaseTrackingProvider.Companion.fillCartOrderedBundle((ParametersBuilder) it, (TrackingEvent.CartOrdered) this.event);
                return Unit.INSTANCE;
            default:
                FirebaseTrackingProvider.Companion.fillScanSuccessfulBundle((ParametersBuilder) it, (TrackingEvent.ScannerScanSuccessful) this.event);
                return Unit.INSTANCE;
        }
    }
}
