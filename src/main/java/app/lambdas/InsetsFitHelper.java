/*
 * Stateless singleton that writes fit-insets sides and types into window layout params, mutating
 * the passed object in place.
 */
package app.lambdas;

import android.view.WindowManager;

public final class InsetsFitHelper {
    public static final InsetsFitHelper INSTANCE = new InsetsFitHelper();

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int i) {
        // These LayoutParams setters exist only from API level 30.
        layoutParams.setFitInsetsSides(i);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.setFitInsetsTypes(i);
    }
}
