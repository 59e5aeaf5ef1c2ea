/*
 * Pairs a CodeAreaChangeCallback provider, fixed at construction, with a HashMap cache that starts
 * empty.
 */
package app.registry;

import hub.CodeAreaChangeCallback;

import android.content.Context;

import java.util.HashMap;

public final class  ProviderCache {

    public ProviderCache(Context context, CodeAreaChangeCallback provider) {
        this.provider = provider;
        this.cache = new HashMap();
    }

    /**
     * the provider itself
     */
    public final CodeAreaChangeCallback provider;

    public final HashMap cache;
}
