/*
 * Stateless singleton that sets a window's display-cutout layout mode on the given params.
 */
package app.lambdas;

import android.view.WindowManager;

public final class CutoutLayoutHelper {
    public static final CutoutLayoutHelper INSTANCE = new CutoutLayoutHelper();

    public final void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is the platform's ALWAYS cutout mode constant.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
