package app.webview.compat;

import android.os.Build;

import java.util.HashSet;

/**
 * Single feature toggle in the WebView support matrix.
 *
 * <p>The constructor registers each instance in {@link #registry}.
 */
public abstract class FeatureFlag implements FeatureToggle {

    public final String name;

    /** Feature string looked up in {@link FeatureSets#supportedFeatures}. */
    public final String featureName;

    /**
     * Static and never cleared here, so it keeps every constructed flag for the life of the class.
     */
    public static final HashSet<FeatureFlag> registry = new HashSet<>();

    public FeatureFlag(String name, String featureName) {
        this.name = name;
        this.featureName = featureName;
        // `this` is registered before any subclass constructor body has run.
        registry.add(this);
    }

    /**
     * An exact match wins. Otherwise, on eng and userdebug builds, "FOO" is also enabled when
     * "FOO:dev" is in the set.
     */
    public boolean isEnabled() {
        HashSet<String> supported = FeatureSets.supportedFeatures;
        String featureName = this.featureName;

        if (supported.contains(featureName)) {
            return true;
        }
        // Eng/userdebug builds also accept the `:dev`-suffixed feature name.
        String buildType = android.os.Build.TYPE;
        if (("eng".equals(buildType) || "userdebug".equals(buildType))
                && supported.contains(featureName.concat(":dev"))) {
            return true;
        }
        return false;
    }

    /** Implemented by each concrete feature. */
    public abstract boolean isSupported();
}
