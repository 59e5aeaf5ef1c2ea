package app.webview.compat;

import dalvik.system.DelegateLastClassLoader;

/**
 * Class-loader helpers.
 */
public abstract class ClassLoaderHelper {

    /**
     * Creates a {@link DelegateLastClassLoader} for {@code jarDirectory}
     * with {@code parent} as its parent.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader parent, String jarDirectory) {
        // The constructor takes the path first and the parent second, the reverse of this method.
        // Classes are looked up in the path before the parent.
        return new DelegateLastClassLoader(jarDirectory, parent);
    }

    /** Does nothing. */
    public static void noOp() {
    }
}
