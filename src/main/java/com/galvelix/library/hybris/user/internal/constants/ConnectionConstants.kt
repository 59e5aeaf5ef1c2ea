/*
 * Holds the fixed strings shared by the user module: the encrypted preference file name and its
 * keys, the endpoint path suffixes, the response codes and the default channel. Each path suffix
 * starts with a slash, and the gateway base URLs in UserGatewayConfigBuilder have no trailing
 * slash, so a suffix can be appended directly to a base URL. The response codes are strings, so
 * they are compared as text rather than as numbers.
 */
package com.galvelix.library.hybris.user.internal.constants

@Suppress("unused")
object ConnectionConstants {
    // Encrypted Shared Preference Name
    const val DSDK_ENCRYPTED_SHARED_PREFERENCE = "dsdkEncryptedPreferencesUser"

    // keys for Encrypted Shared Preference
    const val DSDK_SP_ACCESS_TOKEN = "dsdkSpAccessToken"
    /**
     * Key under which the access token's expiry is stored, next to the token kept under
     * DSDK_SP_ACCESS_TOKEN.
     */
    const val DSDK_SP_ACCESS_TOKEN_EXPIRATION = "dsdkSpAccessTokenExpiration"
    const val DSDK_SP_MURID = "dsdkSpMurid"
    const val DSDK_SP_URID = "dsdkSpUrid"
    const val DSDK_SP_PUSH_TOKEN = "dsdkSpPushToken"
    const val DSDK_SP_PUSH_PERMISSION = "dsdkSpPushPermission"
    const val DSDK_SP_AUTH_CODE = "dsdkSpAuthcode"
    /**
     * Key for the last app opening, stored alongside the other user values in the same encrypted
     * preference file.
     */
    const val DSDK_SP_LAST_OPENING = "dsdkSpLastOpening"

    // Keys for constants
    const val DSDK_DEFAULT_PUSH_TOKEN = "c819df54a6e4411bbfd7bf2e494a0127"

    /**
     * Urls appended for deich user
     */
    internal const val URL_APP_APPINITIALISATION_POSTFIX: String = "/App/AppInitialisation"
    /**
     * The App paths cover initialisation, opening and customer preferences, while the User,
     * Address and Card groups below cover account, address and card calls.
     */
    internal const val URL_APP_APPOPENING_POSTFIX: String = "/App/AppOpening"
    internal const val URL_APP_CUSTOMER_PREFERENCE_POSTFIX: String = "/App/CustomerPreference"
    internal const val URL_USER_CHANGE_EMAIL_POSTFIX: String = "/User/ChangeEmail"
    internal const val URL_USER_CHANGE_PASSWORD_POSTFIX: String = "/User/ChangePassword"
    internal const val URL_USER_DELETE_CUSTOMER_POSTFIX: String = "/User/DeleteCustomer"
    internal const val URL_USER_DEACTIVATE_CUSTOMER_POSTFIX: String = "/User/DeactivateCustomer"
    internal const val URL_USER_EDIT_CUSTOMER_DATA_POSTFIX: String = "/User/EditCustomerData"
    internal const val URL_USER_FORGOT_PASSWORD_POSTFIX: String = "/User/ForgotPassword"
    internal const val URL_USER_GET_CUSTOMER_DATA_POSTFIX: String = "/User/GetCustomerData"
    internal const val URL_USER_KEEP_ALIVE_POSTFIX: String = "/User/KeepAlive"
    internal const val URL_USER_LOGIN_POSTFIX: String = "/User/Login"
    internal const val URL_USER_LOGOUT_POSTFIX: String = "/User/Logout"
    internal const val URL_USER_REGISTER_POSTFIX: String = "/User/Register"
    internal const val URL_ADDRESS_ADDRESS_DETAILS_POSTFIX = "/Address/AddressDetails"
    internal const val URL_ADDRESS_CREATE_ADDRESS_POSTFIX = "/Address/CreateAddress"
    internal const val URL_ADDRESS_DELETE_CUSTOMER_ADDRESS_POSTFIX = "/Address/DeleteCustomerAddress"
    internal const val URL_ADDRESS_EDIT_ADDRESS_POSTFIX = "/Address/EditAddress"
    internal const val URL_ADDRESS_GET_CUSTOMER_ADDRESS_POSTFIX = "/Address/GetCustomerAddress"
    /**
     * The card constants lack the _POSTFIX suffix but have the same leading-slash form as the
     * other paths.
     */
    internal const val URL_USER_ISSUE_CARD = "/Card/CardIssue"
    internal const val URL_USER_DIGIT_CARD = "/Card/DigitCard"
    internal const val URL_USER_REPLACE_CARD = "/Card/ReplaceCard"
    internal const val URL_USER_REQUEST_PHYSICAL_CARD = "/Card/RequestPhysicalCard"

    /**
     * Push-token paths have an /api prefix and differ only by whether the user is known.
     */
    internal const val URL_PUSH_TOKEN_FOR_KNOWN_USER: String = "/api/pushtoken/SetPushTokenForKnownUser"
    internal const val URL_PUSH_TOKEN_FOR_UNKNOWN_USER: String = "/api/pushtoken/SetPushTokenForUnknownUser"

    // Success code is 0; any other code is no success
    const val DSDK_CODE_SUCCESSFUL = "0"

    // Local error code, used when a request fails inside the app
    const val DSDK_CODE_REQUEST_ERROR = "-1"

    /**
     * Channel value used as a default, shared as text rather than as the Channel enum.
     */
    const val DEFAULT_CHANNEL = "App"
}
