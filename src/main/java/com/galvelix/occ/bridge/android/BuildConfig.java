package com.galvelix.occ.bridge.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.galvelix.occ.bridge.android";

  public static final String BUILD_TYPE = "release";

  public static final String USER_BASE_URL = "https://appservices.shop.example";

  public static final String BITA_BASE_URL = "https://bita.shop.example";

  public static final String ESHOP_BASE_URL = "https://bridge.shop.example/v2/";

  public static final String ESHOP_SYSTEM_IDENTIFIER = "galvelixSiteH6_DE";
}
