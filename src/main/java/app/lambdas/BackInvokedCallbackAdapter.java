/*
 * Adapts one of several back-handling objects to the platform OnBackInvokedCallback, choosing how
 * to call the stored object from an integer tag each time back is invoked. Tag 0 treats the object
 * as a nullable Function0, tags 1 to 3 as specific dispatchers, and any other tag as a Runnable.
 * The tag and object type must match, or the cast fails with ClassCastException.
 */
package app.lambdas;

import android.window.OnBackInvokedCallback;

import back.BackDispatchLambda;

import delegate.ActivityDelegate;

import kotlin.jvm.functions.Function0;

import navigation.BackNavigator;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object source;

    /**
     * The object comes before the tag here, the reverse of the field order.
     */
    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                // Case 0 is the only one that tolerates a null source: a null function makes the
                // back press do nothing.
                Function0 function0 = (Function0) this.source;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                ((BackDispatchLambda) this.source).invoke();
                break;
            case 2:
                ((BackNavigator) this.source).handleBack();
                break;
            case 3:
                ((ActivityDelegate) this.source).handleBackPressed();
                break;
            // Any tag outside 0 to 3 lands here, including negative ones.
            default:
                ((Runnable) this.source).run();
                break;
        }
    }
}
