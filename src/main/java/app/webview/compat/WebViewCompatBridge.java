/*
 * Connects the app's message model to platform WebView messaging. toWebMessage and fromWebMessage
 * convert between a NamedItem, which holds data and port holders, and a WebMessage. The remaining
 * methods forward ports, errors, settings and callbacks to the platform API. Ports in a NamedItem
 * live inside ValueHolder wrappers, and toWebMessage fills in a holder's platform port the first
 * time one is needed.
 */
package app.webview.compat;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.tagged.TaggedDelegate;

import holders.ValueHolder;

import webkitcompat.MessageListener;
import webkitcompat.NamedItem;
import webkitcompat.VisualStateListener;

/**
 * Pass-through wrappers for WebView messaging, resource errors and settings,
 * plus conversion between {@link WebMessage} and {@link NamedItem}.
 */
public abstract class WebViewCompatBridge {

    public static void closePort(WebMessagePort port) {
        port.close();
    }

    /** Builds a platform {@link WebMessage}, converting ports that are not yet platform ports. */
    public static WebMessage toWebMessage(NamedItem item) {
        // Data is passed through as is. A null holder array yields a WebMessage with no ports,
        // while an empty array yields an empty port array.
        String data = item.data;
        ValueHolder[] holders = item.ports;
        WebMessagePort[] ports = null;
        if (holders != null) {
            int length = holders.length;
            ports = new WebMessagePort[length];
            for (int i = 0; i < length; i++) {
                ValueHolder holder = holders[i];
                // A holder with no platform port gets one from the provider's converter. The
                // result is written back, so a later conversion of the same item reuses it instead
                // of converting again.
                if ((WebMessagePort) holder.value == null) {
                    TaggedDelegate provider = ProviderHolder.delegate;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler(null);
                    holder.value = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) provider.target)
                            .convertWebMessagePort(invocationHandler);
                }
                // Port order is kept: ports[i] always comes from holders[i].
                ports[i] = (WebMessagePort) holder.value;
            }
        }
        return new WebMessage(data, ports);
    }

    public static WebMessagePort[] createWebMessageChannel(WebView view) {
        return view.createWebMessageChannel();
    }

    /** Wraps a platform {@link WebMessage} and each of its ports. */
    public static NamedItem fromWebMessage(WebMessage message) {
        String data = message.getData();
        WebMessagePort[] ports = message.getPorts();
        ValueHolder[] holders;
        // Null ports stay null rather than becoming an empty holder array, so passing the result
        // back through toWebMessage also sends no ports.
        if (ports == null) {
            holders = null;
        } else {
            holders = new ValueHolder[ports.length];
            for (int i = 0; i < ports.length; i++) {
                // Each platform port gets its own holder tagged 3, so a message with two ports
                // yields two holders in the same order.
                holders[i] = new ValueHolder(ports[i], 3);
            }
        }
        return new NamedItem(data, holders);
    }

    public static CharSequence getDescription(WebResourceError error) {
        return error.getDescription();
    }

    public static int getErrorCode(WebResourceError error) {
        return error.getErrorCode();
    }

    public static boolean getOffscreenPreRaster(WebSettings settings) {
        return settings.getOffscreenPreRaster();
    }

    public static void postMessage(WebMessagePort port, WebMessage message) {
        port.postMessage(message);
    }

    public static void postVisualStateCallback(WebView view, long requestId, VisualStateListener listener) {
        // A new VisualStateCallbackAdapter is registered for each request id.
        view.postVisualStateCallback(requestId, new VisualStateCallbackAdapter());
    }

    public static void postWebMessage(WebView view, WebMessage message, Uri uri) {
        view.postWebMessage(message, uri);
    }

    public static void setOffscreenPreRaster(WebSettings settings, boolean enabled) {
        settings.setOffscreenPreRaster(enabled);
    }

    public static void setWebMessageCallback(WebMessagePort port, MessageListener listener) {
        // Adapter kind 0 marks a callback registered without a handler, and the handler variant
        // below uses kind 1.
        port.setWebMessageCallback(new MessageCallbackAdapter(0));
    }

    public static void setWebMessageCallbackWithHandler(WebMessagePort port, MessageListener listener, Handler handler) {
        port.setWebMessageCallback(new MessageCallbackAdapter(1), handler);
    }
}
