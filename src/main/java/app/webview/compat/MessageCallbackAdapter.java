package app.webview.compat;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * {@code WebMessageCallback} that converts each incoming message and then
 * throws.
 */
public final class MessageCallbackAdapter
        extends WebMessagePort.WebMessageCallback {

    /** Selects the branch taken in {@link #onMessage}. */
    public final int callbackKind;

    /**
     * WebViewCompatBridge passes 0 for callbacks without a handler and 1 for callbacks with one.
     */
    public MessageCallbackAdapter(int callbackKind) {
        this.callbackKind = callbackKind;
    }

    @Override
    public final void onMessage(WebMessagePort port,
                                WebMessage message) {
        // Both branches run identical steps, so callbackKind does not change behaviour.
        switch (callbackKind) {
            case 0: {
                WebViewCompatBridge.fromWebMessage(message);
                throw null;
            }
            default: {
                WebViewCompatBridge.fromWebMessage(message);
                throw null;
            }
        }
    }

}
