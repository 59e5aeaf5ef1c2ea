// Stand-in for the Adjust Android SDK (com.adjust.sdk, not served here): the members the app calls, doing nothing.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
