package com.galvelix.library.scayle;

public final class R {
    private R() {
        // Do nothing
    }
}
