/*
 * Holds a second shared CompositionLocal, created once at class load from a LocalDefaultFactory
 * given a different int than in CompositionLocalDefaults.
 */
package compose.layout;

import runtime.CompositionLocal;

import app.dispatch3.LocalDefaultFactory;

public abstract class SecondaryCompositionLocalDefaults {
    public static final CompositionLocal DEFAULT_LOCAL;

    static {
        LocalDefaultFactory policy = new LocalDefaultFactory(9);
        DEFAULT_LOCAL = new CompositionLocal(policy);
    }
}
