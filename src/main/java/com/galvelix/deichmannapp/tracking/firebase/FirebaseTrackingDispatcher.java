package com.galvelix.deichmannapp.tracking.firebase;

import com.google.firebase.analytics.ParametersBuilder;

import com.galvelix.deichmannapp.tracking.model.TrackingEvent;

import kotlin.jvm.functions.Function1;

/**
 * One class serves eleven event handlers: the selector fixed at construction picks the fill
 * method, avoiding a separate class per event type.
 */
public final class FirebaseTrackingDispatcher implements Function1 {
    // Chooses which FirebaseTrackingProvider handler is run for the event.
    public final int selector;
    /**
     * Event captured when the dispatcher is built and passed to whichever handler the selector
     * picks.
     */
    public final TrackingEvent event;

    public FirebaseTrackingDispatcher(TrackingEvent event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke(Object it) {
        // Values 0 to 9 map to explicit handlers; any other value, including negatives, falls
        // through to the scan-successful handler, so a wrong selector silently produces that
        // bundle instead of failing.
        switch (this.selector) {
            case 0:
                // Every branch casts the argument to CodeAreaChangeCallback; any other argument
                // type throws ClassCastException.
                return FirebaseTrackingProvider.fillBottomNavigationItemBundle(this.event, (ParametersBuilder) it);
            case 1:
                return FirebaseTrackingProvider.fillInvalidEanScanBundle(this.event, (ParametersBuilder) it);
            case 2:
                return FirebaseTrackingProvider.fillClientSwitchBundle(this.event, (ParametersBuilder) it);
            case 3:
                return FirebaseTrackingProvider.fillCategoryViewedBundle(this.event, (ParametersBuilder) it);
            case 4:
                return FirebaseTrackingProvider.fillProductSelectedBundle(this.event, (ParametersBuilder) it);
            case 5:
                return FirebaseTrackingProvider.fillAddedToWishlistBundle(this.event, (ParametersBuilder) it);
            case 6:
                return FirebaseTrackingProvider.fillRemovedFromWishlistBundle(this.event, (ParametersBuilder) it);
            case 7:
                return FirebaseTrackingProvider.fillProductSharedBundle(this.event, (ParametersBuilder) it);
            case 8:
                return FirebaseTrackingProvider.fillStoreSelectedBundle(this.event, (ParametersBuilder) it);
            case 9:
                return FirebaseTrackingProvider.fillCartOrderedBundle(this.event, (ParametersBuilder) it);
            default:
                return FirebaseTrackingProvider.fillScanSuccessfulBundle(this.event, (ParametersBuilder) it);
        }
    }
}
