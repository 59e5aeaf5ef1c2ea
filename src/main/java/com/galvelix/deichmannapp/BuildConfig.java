package com.galvelix.deichmannapp;

/**
 * Automatically generated file. DO NOT MODIFY
 * (Written by hand here, where no Gradle build generates it. The version is the one the app reports
 * to the SDK; the Emarsys contact field ids per country are not in the sources: placeholders.)
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.galvelix.deichmannapp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "4.18.10";

  public static final String EMARSYS_CUSTOMER_REF_ID_DE = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_CZ = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_SK = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_DK = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_SS = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_PT = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_ES = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_FR = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_BG = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_SA = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_UK = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_TR = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_OP = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_LT = "0";

  public static final String EMARSYS_CUSTOMER_REF_ID_HU = "0";
}
