/*
 * Holds the user library's shared strings: a default channel, result codes, a default push token,
 * names of two preference stores and the keys kept in them, a fallback base URL and the path
 * suffixes for each server endpoint.
 */
package com.galvelix.library.user;

public class ConnectionConstants {
	static final String DEFAULT_CHANNEL = "App";
	/**
	 * These two result codes are public and not final, so any code can reassign them at runtime.
	 */
	public static String DSDK_CODE_REQUEST_ERROR = "-1";
	public static String DSDK_CODE_SUCCESSFUL = "0";
	public static final String DSDK_DEFAULT_PUSH_TOKEN = "c819df54a6e4411bbfd7bf2e494a0127";
	/**
	 * Two separate preference store names, one marked as encrypted and one plain.
	 */
	static final String DSDK_ENCRYPTED_SHARED_PREFERENCE = "dsdkEncryptedPreferencesUser";
	static final String DSDK_SHARED_PREFERENCE = "dsdkPreferencesUser";
	/**
	 * Keys are matched by their exact text, so editing any value here, spelling included, leaves
	 * data already saved under the old text unread.
	 */
	static final String DSDK_SP_ACCESS_TOKEN = "dsdkSpAccessToken";
	static final String DSDK_SP_ACCESS_TOKEN_EXPIRATION = "dsdkSpAccessTokenExpiration";
	static final String DSDK_SP_ACCESS_TOKEN_TTL = "dsdkSpAccressTokenTTL";
	static final String DSDK_SP_AUTH_CODE = "dsdkSpAuthcode";
	static final String DSDK_SP_BASE_URL = "dsdkSpBaseUrl";
	static final String DSDK_SP_CHANNEL = "dsdkSpChannelToken";
	static final String DSDK_SP_CLIEND_ID = "dsdkSpCliendId";
	static final String DSDK_SP_LAST_OPENING = "dsdkSpLastOpening";
	static final String DSDK_SP_MURID = "dsdkSpMurid";
	static final String DSDK_SP_PUSH_PERMISSION = "dsdkSpPushPermission";
	static final String DSDK_SP_PUSH_TOKEN = "dsdkSpPushToken";
	static final String DSDK_SP_TOTP_SECRET = "dsdkSpTotpSecret";
	static final String DSDK_SP_URID = "dsdkSpUrid";
	/**
	 * Path suffixes start with a slash so they can be appended directly to a base URL that has no
	 * trailing slash, such as the default below.
	 */
	static final String URL_ADDRESS_ADDRESS_DETAILS_POSTFIX = "/Address/AddressDetails";
	static final String URL_ADDRESS_CREATE_ADDRESS_POSTFIX = "/Address/CreateAddress";
	static final String URL_ADDRESS_DELETE_CUSTOMER_ADDRESS_POSTFIX = "/Address/DeleteCustomerAddress";
	static final String URL_ADDRESS_EDIT_ADDRESS_POSTFIX = "/Address/EditAddress";
	static final String URL_ADDRESS_GET_CUSTOMER_ADDRESS_POSTFIX = "/Address/GetCustomerAddress";
	static final String URL_APP_APPINITIALISATION_POSTFIX = "/App/AppInitialisation";
	static final String URL_APP_APPOPENING_POSTFIX = "/App/AppOpening";
	static final String URL_APP_CUSTOMER_PREFERENCE_POSTFIX = "/App/CustomerPreference";
	/**
	 * Fallback origin with an explicit port; the DSDK_SP_BASE_URL key above names a separate
	 * preference entry for a base URL.
	 */
	static final String URL_BASE_DEFAULT = "http://203.0.113.13:5000";
	/**
	 * Unlike the other paths, the push token endpoints sit under an /api/ prefix.
	 */
	static final String URL_PUSH_TOKEN_FOR_KNOWN_USER = "/api/pushtoken/SetPushTokenForKnownUser";
	static final String URL_PUSH_TOKEN_FOR_UNKNOWN_USER = "/api/pushtoken/SetPushTokenForUnknownUser";
	static final String URL_USER_CHANGE_EMAIL_POSTFIX = "/User/ChangeEmail";
	static final String URL_USER_CHANGE_PASSWORD_POSTFIX = "/User/ChangePassword";
	static final String URL_USER_DEACTIVATE_CUSTOMER_POSTFIX = "/User/DeactivateCustomer";
	static final String URL_USER_DELETE_CUSTOMER_POSTFIX = "/User/DeleteCustomer";
	/**
	 * The card constants carry USER in their names but all point at /Card paths.
	 */
	static final String URL_USER_DIGIT_CARD = "/Card/DigitCard";
	static final String URL_USER_EDIT_CUSTOMER_DATA_POSTFIX = "/User/EditCustomerData";
	static final String URL_USER_FORGOT_PASSWORD_POSTFIX = "/User/ForgotPassword";
	static final String URL_USER_GET_CUSTOMER_DATA_POSTFIX = "/User/GetCustomerData";
	static final String URL_USER_ISSUE_CARD = "/Card/CardIssue";
	static final String URL_USER_KEEP_ALIVE_POSTFIX = "/User/KeepAlive";
	static final String URL_USER_LOGIN_POSTFIX = "/User/Login";
	static final String URL_USER_LOGOUT_POSTFIX = "/User/Logout";
	static final String URL_USER_REGISTER_POSTFIX = "/User/Register";
	static final String URL_USER_REPLACE_CARD = "/Card/ReplaceCard";
	static final String URL_USER_REQUEST_PHYSICAL_CARD = "/Card/RequestPhysicalCard";

	/**
	 * The private constructor keeps the class from being instantiated; it is used only through its
	 * static fields.
	 */
	private ConnectionConstants() {
	}
}
