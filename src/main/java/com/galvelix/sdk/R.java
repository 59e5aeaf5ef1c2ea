package com.galvelix.sdk;

public final class R {
  private R() {
  }
}
