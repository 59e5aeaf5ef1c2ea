package com.galvelix.deichmannapp.tracking

/*
    Keeps track of the user's accessibility preferences.
*/
interface AccessibilityTracking {

    /*
        Updates all tracking properties related to Accessibility settings:
        - TrackingProperty.FontSize: font size of device
        - TrackingProperty.Density: display size of device
        - TrackingProperty.TalkBack: whether TalkBack is enabled in system
        - TrackingProperty.DarkMode: whether dark mode is enabled
    */
    fun updateAccessibilityUserProperties()
}
