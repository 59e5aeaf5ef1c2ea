/*
 * Contract through which the fragment's component injects a TrackingAndPersonalizationFragment;
 * Hilt_TrackingAndPersonalizationFragment.inject casts to it.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

public interface TrackingAndPersonalizationFragment_GeneratedInjector {
    void injectTrackingAndPersonalizationFragment(TrackingAndPersonalizationFragment trackingAndPersonalizationFragment);
}
