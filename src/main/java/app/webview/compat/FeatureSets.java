package app.webview.compat;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds the set of supported feature names.
 */
public abstract class FeatureSets {

    /**
     * Supported feature names, built once when the class loads.
     */
    public static final HashSet supportedFeatures =
            new HashSet<>(Arrays.asList(FeatureNames.values.toArray()));
}
