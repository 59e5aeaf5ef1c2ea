package com.galvelix.library.core;

final public class R {

    private R() {
    }
}
