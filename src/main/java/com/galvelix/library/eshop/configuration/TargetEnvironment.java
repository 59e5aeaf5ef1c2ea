/*
 * Immutable value for one backend target: a display name plus a shop URI and an OCC URI, as listed
 * in ApplicationConfiguration's defaults.
 */
package com.galvelix.library.eshop.configuration;

@SuppressWarnings("unused")
public class TargetEnvironment {

    private final String displayName;
    private final String shopUri;
    private final String occUri;

    public TargetEnvironment(String displayName, String shopUri, String occUri) {
        this.displayName = displayName;
        this.shopUri = shopUri;
        this.occUri = occUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getOccUri() {
        return this.occUri;
    }

    public String getShopUri() {
        return this.shopUri;
    }
}
