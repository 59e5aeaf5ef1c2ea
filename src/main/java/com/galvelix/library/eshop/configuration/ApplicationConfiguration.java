/*
 * Holds the target environments and shop systems, read from Paper storage under
 * "targetEnvironments" and "shopSystems", with built-in defaults when nothing usable is stored.
 * The constructor initialises Paper before reading, and each setter replaces the array in memory
 * and writes it back, so later instances load it.
 */
package com.galvelix.library.eshop.configuration;

import android.content.Context;

import io.paperdb.Paper;

public class ApplicationConfiguration {
    /**
     * Defaults are used only when storage returns null or an empty array.
     */
    private static final TargetEnvironment[] defTargetEnvironments = new TargetEnvironment[]{
            new TargetEnvironment("Dev 01", "https://shop.example/occ/v1/", "http://occ-appservices.example"),
            new TargetEnvironment("Live", "https://shop.example/occ/v1/", "http://203.0.113.17:5000/"),
            new TargetEnvironment("Lokal", "http://203.0.113.13:410/", "http://203.0.113.13:5000")
    };
    private static final System[] defShopSystems = new System[]{
            new System("Alpha Store (DE)", "galvelixSite_DE"),
            new System("Beta Store (CH)", "dosenbachSite_CH"),
            new System("Gamma Store (CH)", "ochsnershoesSite_CH"),
            new System("Delta Store (CH)", "ochsnersport-ch")
    };

    private TargetEnvironment[] targetEnvironments;
    private System[] shopSystems;

    public ApplicationConfiguration(Context context) {
        // Paper must be initialised with a context before any Paper.book() read or write.
        Paper.init(context);
        init();
    }

    private void init() {
        this.targetEnvironments = Paper.book().read("targetEnvironments");
        // A key that was never written reads back as null, so a first run gets the defaults.
        if (this.targetEnvironments == null || targetEnvironments.length == 0)
            this.targetEnvironments = ApplicationConfiguration.defTargetEnvironments;

        this.shopSystems = Paper.book().read("shopSystems");
        if (this.shopSystems == null || shopSystems.length == 0)
            this.shopSystems = ApplicationConfiguration.defShopSystems;
    }

    public System[] getShopSystems() {
        return shopSystems;
    }

    public TargetEnvironment[] getTargetEnvironments() {
        return targetEnvironments;
    }

    public void setShopSystems(System[] shopSystems) {
        this.shopSystems = shopSystems;
        // A stored null or empty array is accepted here, but the next init replaces it with the
        // defaults.
        Paper.book().write("shopSystems", this.shopSystems);
    }

    public void setTargetEnvironments(TargetEnvironment[] targetEnvironments) {
        this.targetEnvironments = targetEnvironments;
        Paper.book().write("targetEnvironments", this.targetEnvironments);
    }
}
