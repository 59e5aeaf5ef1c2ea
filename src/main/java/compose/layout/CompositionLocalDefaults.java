/*
 * Holds one shared CompositionLocal, created once when the class loads and built from a
 * LocalDefaultFactory.
 */
package compose.layout;

import runtime.CompositionLocal;

import app.dispatch3.LocalDefaultFactory;

public abstract class CompositionLocalDefaults {
    public static final CompositionLocal DEFAULT_LOCAL;

    static {
        LocalDefaultFactory policy = new LocalDefaultFactory(8);
        DEFAULT_LOCAL = new CompositionLocal(policy);
    }
}
