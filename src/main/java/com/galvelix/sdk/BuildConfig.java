package com.galvelix.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.galvelix.sdk";

  public static final String BUILD_TYPE = "release";

  public static final String BITA_CLOUD_SECRET_USERNAME = "<BITA_CLOUD_USERNAME>";

  public static final String BITA_CLOUD_SECRET_PASSWORD = "<BITA_CLOUD_PASSWORD>";
}
