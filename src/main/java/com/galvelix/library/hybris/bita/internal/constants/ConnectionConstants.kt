package com.galvelix.library.hybris.bita.internal.constants

/**
 * Constants to interact with the bita api
 */
object ConnectionConstants {
    /**
     * Shared Preference key.
     */
    const val DSDK_SHARED_PREFERENCE = "dsdkPreferencesBita"

    /**
     * Encrypted Shared Preference key.
     */
    const val DSDK_ENCRYPTED_SHARED_PREFERENCE = "dsdkEncryptedPreferencesBita"

    /**
     * Preference key names are fixed; renaming one loses the values stored under the old name.
     */
    internal const val DSDK_SP_BASE_URL = "dsdkSpBaseUrl"
    /**
     * Shared preference key for the authcode.
     */
    const val DSDK_SP_AUTHCODE = "dsdkSpAuthcode"
    internal const val DSDK_SP_LOGGED_USER = "dsdkSpLoggedUser"
    internal const val DSDK_SP_AUTH_TOKEN = "dsdkSpAuthToken"
    internal const val DSDK_SP_ACCESS_TOKEN = "dsdkSpAccessToken"
    /**
     * The misspelled key text must stay as it is, or stored values can no longer be read.
     */
    internal const val DSDK_SP_ACCESS_TOKEN_TTL = "dsdkSpAccressTokenTTL"
    internal const val DSDK_SP_URID = "dsdkSpUrid"
    internal const val DSDK_SP_MURID = "dsdkSpMurid"
    internal const val DSDK_SP_TOTP_SECRET = "dsdkSpTotpSecret"
    internal const val DSDK_SP_CHANNEL = "dsdkSpChannel"

    /**
     * Used only when no other base URL is given; it is plain http.
     */
    const val URL_BASE_DEFAULT = "http://occ.example/occ/v1/"

    /**
     * Name of the tag for authcode.
     */
    const val TAG_AUTHCODE = "Auth_Code"

    /**
     * Name of the tag for mflag.
     */
    const val TAG_MFLAG = "MFLAG"

    /**
     * Name of the tag for totp token.
     */
    const val TAG_TOTP_TOKEN = "TOTP_SECRET"

    /**
     * Name of the tag for qr code release.
     */
    const val TAG_QR_CODE_RELEASE = "QR_CODE_RELEASE"

    /**
     * Name of the tag for the URID.
     */
    const val TAG_URID = "URID"

    /**
     * Name of the default channel.
     */
    const val DEFAULT_CHANNEL = "App"
}
