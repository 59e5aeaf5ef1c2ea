/*
 * Exposes a zero default level; loading the class also requests the logger named after it.
 */
package app.billing;

import java.util.logging.Logger;

public abstract class BillingLogger {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(BillingLogger.class.getName());
    }
}
