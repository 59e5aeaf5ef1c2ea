// Stand-in for the Adjust Android SDK (com.adjust.sdk, not served here): the members the app calls, doing nothing.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    public AdjustThirdPartySharing(Boolean isEnabled) {
    }

    public void addGranularOption(String partnerName, String key, String value) {
    }
}
