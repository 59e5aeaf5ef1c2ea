/*
 * Supplies the string keys BConnector relies on: the name of its preferences file, the keys its
 * credentials and settings are stored under, and the keys it reads from server result maps.
 */
package com.galvelix.library.bita;

public class ConnectionConstants {

  /**
   * Private, so no instances are made from outside; the members are package-private.
   */
  private ConnectionConstants() {}

  // service strings
  static final String TAG_TOTP_TOKEN = "TOTP_SECRET";

  static final String DSDK_SHARED_PREFERENCE = "dsdkPreferencesBita";

  static final String DSDK_ENCRYPTED_SHARED_PREFERENCE = "dsdkEncryptedPreferencesBita";
  static final String DSDK_SP_URID = "dsdkSpUrid";
  static final String DSDK_SP_AUTH_TOKEN = "dsdkSpAuthToken";
  static final String DSDK_SP_TOTP_SECRET = "dsdkSpTotpSecret";
  static final String DSDK_SP_AUTHCODE = "dsdkSpAuthcode";
  static final String DSDK_SP_ACCESS_TOKEN = "dsdkSpAccessToken";
  static final String DSDK_SP_MURID = "dsdkSpMurid";
  static final String DSDK_SP_BASE_URL = "dsdkSpBaseUrl";
  static final String DSDK_SP_ACCESS_TOKEN_TTL = "dsdkSpAccressTokenTTL";
  static final String DSDK_SP_CHANNEL = "dsdkSpChannel";
  static final String DSDK_SP_LOGGED_USER = "dsdkSpLoggedUser";

  /**
   * When a result map holds URID or Auth_Code, BConnector copies that value into its field and
   * saves it; QR_CODE_RELEASE is kept only in memory.
   */
  static final String TAG_URID = "URID";
  static final String TAG_QR_CODE_RELEASE = "QR_CODE_RELEASE";
  static final String TAG_AUTHCODE = "Auth_Code";
  static final String TAG_MFLAG = "MFLAG";

  static final String URL_BASE_DEFAULT = "http://gemini.example/occ/v1/";
  static final String DEFAULT_CHANNEL = "App";
}
