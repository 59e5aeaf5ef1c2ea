/*
 * Implements the DConnector user-account client. Each public operation combines cached session
 * identifiers (auth code, urid, murid, access token, client id) with caller input into a request
 * object, and a private helper sends it through AsyncRequestTask to an endpoint under the user
 * gateway base URL. AsyncRequestCallback parses each response into a new result object. For
 * app-init, app-opening, keep-alive, registration and login results, it writes the returned
 * identifiers and token expiry to both the fields and HybrisPreferences before notifying the
 * caller. The fields mirror the preferences: the constructor, reInitPrivateVariables and reset
 * reload them, while configure alone sets the client id. initSession runs app initialisation when
 * urid or auth code is missing and then the app-opening call; push-token updates go to a separate
 * gateway with Basic authorization.
 */
package com.galvelix.library.hybris.user.internal;

import com.galvelix.library.hybris.common.UrlComposerUtils;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.core.enums.Environment;
import com.galvelix.library.hybris.common.builder.MyAccountUrlBuilder;
import com.galvelix.library.hybris.di.AppVersion;
import com.galvelix.library.hybris.di.OsVersion;
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.models.HybrisMyAccountParameter;
import com.galvelix.library.hybris.user.DConnector;
import com.galvelix.library.hybris.user.connection.AsyncRequestTask;
import com.galvelix.library.hybris.user.connection.Parameters;
import com.galvelix.library.hybris.user.connection.RequestResult;
import com.galvelix.library.hybris.user.connection.RequestState;
import com.galvelix.library.hybris.user.connection.RequestType;
import com.galvelix.library.hybris.user.connection.ResultCallback;
import com.galvelix.library.hybris.user.data.AddressCreationInfo;
import com.galvelix.library.hybris.user.data.AddressCreationResult;
import com.galvelix.library.hybris.user.data.AddressInfo;
import com.galvelix.library.hybris.user.data.ApiJSONObject;
import com.galvelix.library.hybris.user.data.AppCredentials;
import com.galvelix.library.hybris.user.data.AppInitInfo;
import com.galvelix.library.hybris.user.data.AppInitResult;
import com.galvelix.library.hybris.user.data.AppOpeningInfo;
import com.galvelix.library.hybris.user.data.AppOpeningResult;
import com.galvelix.library.hybris.user.data.AuthState;
import com.galvelix.library.hybris.user.data.BooleanResult;
import com.galvelix.library.hybris.user.data.ChangeEmailInfo;
import com.galvelix.library.hybris.user.data.ChangePasswordInfo;
import com.galvelix.library.hybris.user.data.CustomerAddresses;
import com.galvelix.library.hybris.user.data.CustomerData;
import com.galvelix.library.hybris.user.data.CustomerInfo;
import com.galvelix.library.hybris.user.data.CustomerPreferenceInfo;
import com.galvelix.library.hybris.user.data.CustomerType;
import com.galvelix.library.hybris.user.data.DeactivateCustomerInfo;
import com.galvelix.library.hybris.user.data.DeleteAdressInfo;
import com.galvelix.library.hybris.user.data.DeleteCustomerInfo;
import com.galvelix.library.hybris.user.data.ForgotPasswordInfo;
import com.galvelix.library.hybris.user.data.KeepAliveInfo;
import com.galvelix.library.hybris.user.data.KeepAliveResult;
import com.galvelix.library.hybris.user.data.LoginInfo;
import com.galvelix.library.hybris.user.data.LoginResult;
import com.galvelix.library.hybris.user.data.LogoutInfo;
import com.galvelix.library.hybris.user.data.PushTokenInfo;
import com.galvelix.library.hybris.user.data.RegistrationInfo;
import com.galvelix.library.hybris.user.data.RegistrationResult;
import com.galvelix.library.hybris.user.data.SingleAddressResult;
import com.galvelix.library.hybris.user.data.card.CardIssueInfo;
import com.galvelix.library.hybris.user.data.card.CardIssueResult;
import com.galvelix.library.hybris.user.data.card.DigitCardInfo;
import com.galvelix.library.hybris.user.enums.AppOpenReason;
import com.galvelix.library.hybris.user.enums.PushPermission;
import com.galvelix.library.hybris.user.helpers.DsdkUtils;
import com.galvelix.library.hybris.user.helpers.ParameterHelper;
import com.galvelix.library.hybris.user.internal.http.UserGatewayProvider;
import com.galvelix.library.hybris.user.internal.models.CheckoutCredentials;
import com.galvelix.library.hybris.utils.TokensKt;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DConnectorImpl implements DConnector {

    /**
     * Fallback TTL passed to DsdkUtils.getExpirationTimestampForBackend when the TTL string from a
     * response cannot be parsed as a long.
     */
    private static final long DEFAULT_TTL = 1800;
    // subtracted from the expiration time so a token counts as expired shortly before it actually runs out
    private static final long EXPIRATION_OFFSET = 30000L;
    /**
     * Channel value sent in every request body and query built here. It is separate from the
     * channel field, which only gates push updates.
     */
    private static final String DEFAULT_CHANNEL = "App";
    /**
     * Shared by every user gateway request built here; the anonymous subclass fills it once in an
     * instance initializer, so no request may add per-request entries to it. Push requests build
     * their own header set, which also carries an Authorization entry.
     */
    private static final Parameters DEFAULT_HEADERS = new Parameters() {
        {
            put("Content-Type", "application/json");
            put("Accept", "application/json");
        }
    };

    /**
     * Used only to look up the active network info for request callbacks.
     */
    private final Context context;
    /**
     * Persistent store of the session identifiers. needsInitialisation, getUrid and the logged-in
     * check in getAuthState read it directly, while most request builders read the cached fields
     * below.
     */
    private final HybrisPreferences sharedPref;
    /**
     * Compared with Channel.APP in notifyPushChanged; any other channel makes push updates fail
     * with -1 without sending a request.
     */
    private final Channel channel;
    private final String osVersion;
    private final String appVersion;
    private final UserGatewayProvider provider;
    /**
     * Cached copies of the stored identifiers and token. handleAuthValues, the app-init handling
     * and resetUserCredentials update a field and its preference together so the two stay in step.
     */
    private String authCode;
    /**
     * Set only by configure from the gateway configuration and never loaded from preferences.
     * Requests built before configure therefore carry a null client id, and reset leaves this
     * value untouched.
     */
    private String clientId;
    private String urid;
    private String murid;
    private String accessToken;
    /**
     * Timestamp of the previous app opening; it is sent in the AppOpening body and replaced by
     * init.
     */
    private String lastOpening;
    /**
     * Last push token and permission that were sent; updatePushToken compares against them to skip
     * unchanged updates.
     */
    private String pushToken;
    private PushPermission pushPermission;

    public DConnectorImpl(
            Context context,
            Channel channel,
            UserGatewayProvider gatewayProvider,
            HybrisPreferences hybrisPreferences,
            @OsVersion String osVersion,
            @AppVersion String appVersion
    ) {
        this.context = context;
        this.provider = gatewayProvider;
        this.sharedPref = hybrisPreferences;
        this.channel = channel;
        this.osVersion = osVersion;
        this.appVersion = appVersion;

        // Loads the cached fields from preferences so a new instance resumes a stored session
        // without another initialisation.
        setPrivateVariables();
    }

    /**
     * Any parse failure falls back to DEFAULT_TTL: null or non-numeric text such as "abc" yields
     * 1800, while "3600" yields 3600.
     */
    private Long convertTTLString(String ttl) {
        Long expirationOffset;
        try {
            expirationOffset = Long.parseLong(ttl);
        } catch (Exception e) {
            expirationOffset = DEFAULT_TTL;
        }
        return expirationOffset;
    }

    /**
     * The token counts as expired once fewer than EXPIRATION_OFFSET milliseconds remain. With
     * expiration at now + 20000 ms, 20000 - 30000 is negative, so it reports expired; at now +
     * 60000 ms the result is positive and it does not.
     */
    private boolean isTokenExpired() {
        Date expirationDate = DsdkUtils.getDateForBackend(sharedPref.getAccessTokenExpiration());
        Date currentDate = DsdkUtils.getCurrentDateForBackend();
        return expirationDate.getTime() - EXPIRATION_OFFSET - currentDate.getTime() < 0;
    }

    /**
     * Parses a request's response into the given result object, stores returned auth values
     * and passes the result on to the user callback.
     */
    public class AsyncRequestCallback<T extends ApiJSONObject> {
        /**
         * The object the response is parsed into. It is filled in place and then handed to the
         * user callback, so each request needs its own instance.
         */
        private final T mReturnObject;
        private final ResultCallback<T> mUserCallback;

        public AsyncRequestCallback(T returnobj, ResultCallback<T> callback) {
            mUserCallback = callback;
            mReturnObject = returnobj;
        }

        /**
         * Exposes the current network state to the request task, using the outer instance's
         * context.
         */
        public NetworkInfo getActiveNetworkInfo() {
            return DsdkUtils.getNetworkInfo(DConnectorImpl.this.context);
        }

        /**
         * Posts the failure to the main looper through a Handler; with no user callback nothing is
         * posted.
         */
        public void onFailedRequest(int statusCode) {
            if (mUserCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> notifyFailure(statusCode));
            }
        }

        /**
         * Only a non-null body on a successful result is parsed; anything else reports the raw
         * status code to the user callback. Unlike onFailedRequest, this path calls the user
         * callback directly on the thread that invoked this method.
         */
        public void onFinishedRequest(RequestResult result) {
            int statusCode = result.getStatus();
            String responseBody = result.getBody();
            if (responseBody != null && result.isSuccessful()) {
                try {
                    mReturnObject.fromJSON(new JSONObject(responseBody));
                    // Result types that carry session data update the cached and stored murid,
                    // token and expiry before the caller sees the result. A completion callback
                    // can therefore build further requests with the new session at once.
                    // KeepAliveResult already exposes its TTL as a string; the other types are
                    // converted with String.valueOf.
                    if (mReturnObject instanceof AppOpeningResult) {
                        handleAuthValues(((AppOpeningResult) mReturnObject).getMurid(), ((AppOpeningResult) mReturnObject).getAccessToken(), String.valueOf((((AppOpeningResult) mReturnObject).getAccessTokenTTL())));
                    } else if (mReturnObject instanceof KeepAliveResult) {
                        handleAuthValues(((KeepAliveResult) mReturnObject).getMurid(), ((KeepAliveResult) mReturnObject).getAccessToken(), ((KeepAliveResult) mReturnObject).getsAccessTokenTTL());
                    } else if (mReturnObject instanceof RegistrationResult) {
                        handleAuthValues(((RegistrationResult) mReturnObject).getMurid(), ((RegistrationResult) mReturnObject).getAccessToken(), String.valueOf(((RegistrationResult) mReturnObject).getAccessTokenTTL()));
                    } else if (mReturnObject instanceof LoginResult) {
                        handleAuthValues(((LoginResult) mReturnObject).getMurid(), ((LoginResult) mReturnObject).getAccessToken(), String.valueOf(((LoginResult) mReturnObject).getAccessTokenTTL()));
                    } else if (mReturnObject instanceof AppInitResult) {
                        // App-init results store auth code, urid and murid one by one, each only
                        // if ParameterHelper accepts it, so a value missing from the response
                        // keeps the previous one.
                        String authCode = (((AppInitResult) mReturnObject).getAuthCode());
                        if (ParameterHelper.INSTANCE.isValid(authCode)) {
                            DConnectorImpl.this.authCode = authCode;
                            sharedPref.setAuthCode(authCode);
                        }
                        String urid = (((AppInitResult) mReturnObject).getUrid());
                        if (ParameterHelper.INSTANCE.isValid(urid)) {
                            DConnectorImpl.this.urid = urid;
                            sharedPref.setUrid(urid);
                        }
                        String murid = (((AppInitResult) mReturnObject).getMurid());
                        if (ParameterHelper.INSTANCE.isValid(murid)) {
                            DConnectorImpl.this.murid = murid;
                            sharedPref.setMurid(murid);
                        }
                    }
                    // Completion is reported only after the auth values above have been stored.
                    if (mUserCallback != null) {
                        mUserCallback.onCompletion(mReturnObject);
                    }

                } catch (JSONException | ClassCastException ex) {
                    if (mUserCallback != null) {
                        mUserCallback.onFailure(-1);
                    }
                }
            } else {
                if (mUserCallback != null) {
                    mUserCallback.onFailure(statusCode);
                }
            }
        }

        /**
         * Progress updates are ignored.
         */
        public void onProgress(RequestState state, int statusCode) {
        }

        /**
         * Reached only from the posted runnable in onFailedRequest, which runs after the null
         * check on mUserCallback.
         */
        private void notifyFailure(int error) {
            mUserCallback.onFailure(error);
        }
    }

    /**
     * Posts the registration JSON to /User/Register. On success, AsyncRequestCallback stores the
     * returned murid, token and expiry.
     */
    private void registerHelper(RegistrationInfo info, ResultCallback<RegistrationResult> callback) {
        String rDinfo = info.toJSON();
        RegistrationResult result = new RegistrationResult();
        AsyncRequestCallback<RegistrationResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/Register");
    }

    /**
     * Posts to /App/AppInitialisation. AsyncRequestCallback stores the returned auth code, urid
     * and murid.
     */
    private void appInitHelper(AppInitInfo info, ResultCallback<AppInitResult> callback) {
        String rDinfo = info.toJSON();
        AppInitResult result = new AppInitResult();
        AsyncRequestCallback<AppInitResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/App/AppInitialisation");
    }

    /**
     * Builds the AppOpening body from the cached fields at call time, so after an initialisation
     * those fields must already hold the new values when this runs. The response refreshes murid,
     * token and expiry.
     */
    private void appOpeningHelper(ResultCallback<AppOpeningResult> callback) {
        String rDinfo = new AppOpeningInfo(DEFAULT_CHANNEL, this.authCode, this.lastOpening, this.murid, this.urid, this.clientId).toJSON();
        AppOpeningResult result = new AppOpeningResult();
        AsyncRequestCallback<AppOpeningResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/App/AppOpening");
    }

    /**
     * Posts the keep-alive body to /User/KeepAlive. AsyncRequestCallback stores the refreshed
     * murid, token and TTL from the response.
     */
    private void keepAliveHelper(KeepAliveInfo info, ResultCallback<KeepAliveResult> callback) {
        String rDinfo = info.toJSON();
        KeepAliveResult result = new KeepAliveResult();
        AsyncRequestCallback<KeepAliveResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/KeepAlive");
    }

    /**
     * Posts credentials to /User/Login. The returned murid and token replace the cached ones
     * before the caller is notified.
     */
    private void loginHelper(LoginInfo info, ResultCallback<LoginResult> callback) {
        String rDinfo = info.toJSON();
        LoginResult result = new LoginResult();
        AsyncRequestCallback<LoginResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/Login");
    }

    /**
     * Posts to /User/Logout. Clearing the stored credentials is left to the wrapping callback in
     * logout.
     */
    private void logoutHelper(LogoutInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/Logout");
    }

    private void changePasswordHelper(ChangePasswordInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/ChangePassword");
    }

    private void changeEmailHelper(ChangeEmailInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/ChangeEmail");
    }

    /**
     * Sends the customer data with PUT; the empty parameter set adds no query values.
     */
    private void editCustomerInfoHelper(CustomerInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        Parameters params = new Parameters();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_PUT, DEFAULT_HEADERS, params, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/EditCustomerData");
    }

    /**
     * Posts the email to /User/ForgotPassword and does not change any stored session values.
     */
    private void forgotPasswordHelper(ForgotPasswordInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/ForgotPassword");
    }

    /**
     * GET requests carry the session identifiers as input.* query parameters instead of a JSON
     * body. The argument order here is urid, murid, authCode, which differs from the address
     * helpers, so each caller must match its own signature.
     */
    private void getCustomerDataHelper(String urid, String murid, String authCode, String accessToken, String clientId, ResultCallback<CustomerData> callback) {
        Parameters params = new Parameters();
        params.put("input.murid", murid);
        params.put("input.urid", urid);
        params.put("input.authcode", authCode);
        params.put("input.channel", DEFAULT_CHANNEL);
        params.put("input.accessToken", accessToken);
        params.put("input.ClientID", clientId);
        CustomerData result = new CustomerData();
        AsyncRequestCallback<CustomerData> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_GET, DEFAULT_HEADERS, params, null, cb);
        task.execute(getBaseUrl() + "/User/GetCustomerData");
    }

    /**
     * Uses the same query layout as getCustomerDataHelper, but the signature puts the auth code
     * first.
     */
    private void getCustomerAddressesHelper(String authCode, String urid, String murid, String accessToken, String clientId, ResultCallback<CustomerAddresses> callback) {
        Parameters params = new Parameters();
        params.put("input.channel", DEFAULT_CHANNEL);
        params.put("input.authcode", authCode);
        params.put("input.urid", urid);
        params.put("input.murid", murid);
        params.put("input.accessToken", accessToken);
        params.put("input.ClientID", clientId);
        CustomerAddresses result = new CustomerAddresses();
        AsyncRequestCallback<CustomerAddresses> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_GET, DEFAULT_HEADERS, params, null, cb);
        task.execute(getBaseUrl() + "/Address/GetCustomerAddress");
    }

    /**
     * Adds the address id as the addressid query parameter alongside the session parameters.
     */
    private void getCustomerAddressDetailsHelper(String addressId, String authCode, String urid, String murid, String accessToken, String clientId, ResultCallback<SingleAddressResult> callback) {
        Parameters params = new Parameters();
        params.put("addressid", addressId);
        params.put("input.channel", DEFAULT_CHANNEL);
        params.put("input.authcode", authCode);
        params.put("input.urid", urid);
        params.put("input.murid", murid);
        params.put("input.accessToken", accessToken);
        params.put("input.ClientID", clientId);
        SingleAddressResult result = new SingleAddressResult();
        AsyncRequestCallback<SingleAddressResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_GET, DEFAULT_HEADERS, params, null, cb);
        task.execute(getBaseUrl() + "/Address/AddressDetails");
    }

    /**
     * Posts the new address with its session data. The parsed AddressCreationResult goes to the
     * caller without changing the session.
     */
    private void createAddressHelper(AddressCreationInfo info, ResultCallback<AddressCreationResult> callback) {
        String rDinfo = info.toJSON();
        AddressCreationResult result = new AddressCreationResult();
        AsyncRequestCallback<AddressCreationResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/Address/CreateAddress");
    }

    /**
     * Edits with PUT: the address id goes in the query, and the address with its session data goes
     * in the JSON body.
     */
    private void editCustomerAddressHelper(String addressId, AddressCreationInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        Parameters params = new Parameters();
        params.put("addressid", addressId);
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_PUT, DEFAULT_HEADERS, params, rDinfo, cb);
        task.execute(getBaseUrl() + "/Address/EditAddress");
    }

    /**
     * DELETE carrying both the addressid query parameter and a JSON body with the session
     * identifiers.
     */
    private void deleteCustomerAddressHelper(String addressId, DeleteAdressInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        Parameters params = new Parameters();
        params.put("addressid", addressId);
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_DELETE, DEFAULT_HEADERS, params, rDinfo, cb);
        task.execute(getBaseUrl() + "/Address/DeleteCustomerAddress");
    }

    /**
     * Wraps the caller's callback so a successful deletion clears the stored murid, token and
     * expiry before the caller is notified. cb must not be null because both paths call it
     * unconditionally. An unsuccessful result still reaches onCompletion and leaves the
     * credentials in place.
     */
    private void deleteCustomerHelper(DeleteCustomerInfo info, ResultCallback<BooleanResult> cb) {
        String rDinfo = info.toJSON();
        Parameters params = new Parameters();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> callback = new AsyncRequestCallback<>(result, new ResultCallback<BooleanResult>() {
            @Override
            public void onCompletion(BooleanResult result) {
                if (result.wasSuccessful()) {
                    resetUserCredentials();
                }
                cb.onCompletion(result);
            }

            @Override
            public void onFailure(int statusCode) {
                cb.onFailure(statusCode);
            }
        });
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_DELETE, DEFAULT_HEADERS, params, rDinfo, callback);
        task.execute(getBaseUrl() + "/User/DeleteCustomer");
    }

    /**
     * Unlike deleteCustomerHelper, a successful deactivation does not clear the stored
     * credentials.
     */
    private void deactivateCustomerHelper(DeactivateCustomerInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        Parameters params = new Parameters();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_DELETE, DEFAULT_HEADERS, params, rDinfo, cb);
        task.execute(getBaseUrl() + "/User/DeactivateCustomer");
    }

    /**
     * Posts preferences to /App/CustomerPreference and passes the BooleanResult straight to the
     * caller.
     */
    private void customerPreferenceHelper(CustomerPreferenceInfo info, ResultCallback<BooleanResult> callback) {
        String rDinfo = info.toJSON();
        BooleanResult result = new BooleanResult();
        AsyncRequestCallback<BooleanResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/App/CustomerPreference");
    }

    /**
     * Reloads every cached field except clientId from preferences; clientId is set only by
     * configure.
     */
    private void setPrivateVariables() {
        this.authCode = sharedPref.getAuthCode();
        this.urid = sharedPref.getUrid();
        this.murid = sharedPref.getMurid();
        this.accessToken = sharedPref.getAccessToken();
        this.lastOpening = sharedPref.getLastOpening();
        this.pushToken = sharedPref.getPushToken();
        this.pushPermission = sharedPref.getPushPermission();
    }

    /**
     * Writes each value to the field and preferences only when ParameterHelper accepts it, so a
     * response lacking one value keeps the previous one. The TTL is parsed, falling back to
     * DEFAULT_TTL, and turned into an absolute backend timestamp by DsdkUtils. isTokenExpired
     * later reads that stored timestamp, since the expiry is kept only in preferences and not in a
     * field.
     */
    private void handleAuthValues(String murid, String accessToken, String accessTokenTTL) {
        if (ParameterHelper.INSTANCE.isValid(murid)) {
            this.murid = murid;
            this.sharedPref.setMurid(murid);
        }

        if (ParameterHelper.INSTANCE.isValid(accessToken)) {
            this.accessToken = accessToken;
            this.sharedPref.setAccessToken(accessToken);
        }

        if (ParameterHelper.INSTANCE.isValid(accessTokenTTL)) {
            Long tokenTTL = convertTTLString(accessTokenTTL);
            String expirationTimestampForBackend = DsdkUtils.getExpirationTimestampForBackend(tokenTTL);
            this.sharedPref.setAccessTokenExpiration(expirationTimestampForBackend);
        }
    }

    /**
     * The card helpers all post to /Card endpoints and parse into CardIssueResult, which is not
     * among the types that update stored session values.
     */
    private void issueCardHelper(CardIssueInfo info, ResultCallback<CardIssueResult> callback) {
        String rDinfo = info.toJSON();
        CardIssueResult result = new CardIssueResult();
        AsyncRequestCallback<CardIssueResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/Card/CardIssue");
    }

    private void replaceCardHelper(CardIssueInfo info, ResultCallback<CardIssueResult> callback) {
        String rDinfo = info.toJSON();
        CardIssueResult result = new CardIssueResult();
        AsyncRequestCallback<CardIssueResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/Card/ReplaceCard");
    }

    private void requestPhysicalCardHelper(CardIssueInfo info, ResultCallback<CardIssueResult> callback) {
        String rDinfo = info.toJSON();
        CardIssueResult result = new CardIssueResult();
        AsyncRequestCallback<CardIssueResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/Card/RequestPhysicalCard");
    }

    /**
     * Takes DigitCardInfo as input but returns the same CardIssueResult type as the other card
     * calls.
     */
    private void digitCardHelper(DigitCardInfo info, ResultCallback<CardIssueResult> callback) {
        String rDinfo = info.toJSON();
        CardIssueResult result = new CardIssueResult();
        AsyncRequestCallback<CardIssueResult> cb = new AsyncRequestCallback<>(result, callback);
        AsyncRequestTask task = new AsyncRequestTask(RequestType.REQUEST_POST, DEFAULT_HEADERS, null, rDinfo, cb);
        task.execute(getBaseUrl() + "/Card/DigitCard");
    }

    /**
     * Resolved from the provider on every request, so a later configure call changes the target of
     * requests built afterwards.
     */
    private String getBaseUrl() {
        return provider.getUser().getBaseUrl();
    }

    /**
     * Runs the app initialisation first if it is still needed, then reports the app opening.
     *
     * @param callback receives the result of the app opening
     * @param appInitResultResultCallback receives failures of the app initialisation
     */
    private void init(ResultCallback<BooleanResult> callback, ResultCallback<AppInitResult> appInitResultResultCallback) {
        // Converts the AppOpening result into a BooleanResult carrying its status code and text;
        // failures pass through unchanged to the caller.
        ResultCallback<AppOpeningResult> callbackAppOpening = new ResultCallback<AppOpeningResult>() {
            @Override
            public void onCompletion(AppOpeningResult appOpeningResult) {
                Log.d("DConnector", "init - AppOpening completed: " + appOpeningResult);
                if (appOpeningResult != null) {
                    callback.onCompletion(new BooleanResult(appOpeningResult.getStatusCode(), appOpeningResult.getStatusText()));
                } else {
                    callback.onFailure(-2);
                }

            }

            @Override
            public void onFailure(int statusCode) {
                callback.onFailure(statusCode);
            }
        };
        // Initialisation runs when preferences lack the urid or auth code; otherwise only
        // AppOpening is sent.
        if (needsInitialisation()) {
            // clientId is null here unless configure ran first.
            AppInitInfo info = new AppInitInfo(DEFAULT_CHANNEL, "YOUR_APP_INIT_KEY", clientId, null);
            appInitHelper(info, new ResultCallback<AppInitResult>() {
                @Override
                public void onCompletion(AppInitResult appInitResult) {
                    // The values are copied into the fields before appOpeningHelper runs, because
                    // that helper reads the fields to build its body. Only onFailure of
                    // appInitResultResultCallback is called here; on success the flow continues
                    // into the app opening.
                    if (appInitResult == null) {
                        appInitResultResultCallback.onFailure(-2);
                    } else {
                        String authCode = (appInitResult.getAuthCode());
                        if (ParameterHelper.INSTANCE.isValid(authCode)) {
                            DConnectorImpl.this.authCode = authCode;
                            sharedPref.setAuthCode(authCode);
                        }
                        String urid = (appInitResult.getUrid());
                        if (ParameterHelper.INSTANCE.isValid(urid)) {
                            DConnectorImpl.this.urid = urid;
                            sharedPref.setUrid(urid);
                        }
                        String murid = (appInitResult.getMurid());
                        if (ParameterHelper.INSTANCE.isValid(murid)) {
                            DConnectorImpl.this.murid = murid;
                            sharedPref.setMurid(murid);
                        }
                        appOpeningHelper(callbackAppOpening);
                    }
                }

                @Override
                public void onFailure(int statusCode) {
                    appInitResultResultCallback.onFailure(statusCode);
                }
            });
        } else {
            appOpeningHelper(callbackAppOpening);
        }
        // The new opening time is recorded right after the request is dispatched. In the branch
        // without initialisation the AppOpening body has already been built, so it carries the
        // previous timestamp.
        this.lastOpening = DsdkUtils.getTimestampForBackend();
        this.sharedPref.setLastOpening(this.lastOpening);
    }

    @Override
    public void configure(Acronym acronym, Environment environment) {
        provider.configure(acronym, environment);
        this.clientId = provider.getUser().getClientId();
    }

    @Override
    public boolean verifyConfiguration(Acronym acronym, Environment environment) {
        return provider.verifyConfiguration(acronym, environment);
    }

    @Override
    public String getMyAccountUrl(String url, HybrisMyAccountParameter parameters, Locale languageOverride) {
        String authToken = TokensKt.buildAuthToken(this.murid, this.accessToken);
        MyAccountUrlBuilder builder = new MyAccountUrlBuilder(parameters);

        return builder.build(url, languageOverride, authToken, this.murid);
    }

    @Override
    public CheckoutCredentials getCheckoutCredentials() {
        return new CheckoutCredentials(this.murid, TokensKt.buildAuthToken(this.murid, this.accessToken));
    }

    @Override
    public AuthState getAuthState() {
        if (needsInitialisation()) {
            return AuthState.Uninitialised.INSTANCE;
        }
        String urid = getUrid();
        // These restate what needsInitialisation just checked; they throw NullPointerException
        // only if preferences change between the two reads.
        Objects.requireNonNull(urid, "URID must not be null when state is initialised.");
        String authCode = this.sharedPref.getAuthCode();
        Objects.requireNonNull(authCode, "AuthCode must not be null when state is initialised");
        boolean isLoggedIn = this.sharedPref.getMurid() != null && this.sharedPref.getAccessToken() != null;
        // Expiry is computed even when logged out, but only the LoggedIn state carries it.
        boolean tokenExpired = isTokenExpired();
        if (isLoggedIn) {
            String authToken = TokensKt.buildAuthToken(this.murid, this.accessToken);
            return new AuthState.LoggedIn(urid, authCode, this.murid, this.accessToken, tokenExpired, authToken);
        }
        return new AuthState.LoggedOut(urid, authCode);
    }

    @Override
    public void reInitPrivateVariables() {
        setPrivateVariables();
    }

    @Override
    public String getUrid() {
        return this.sharedPref.getUrid();
    }

    @Override
    public boolean needsInitialisation() {
        return this.sharedPref.getUrid() == null || this.sharedPref.getAuthCode() == null;
    }

    @Override
    public void initSession(ResultCallback<AppCredentials> callback) {
        init(new ResultCallback<BooleanResult>() {
            @Override
            public void onCompletion(BooleanResult result) {
                AppCredentials credentials = new AppCredentials(
                        DConnectorImpl.this.urid != null ? DConnectorImpl.this.urid : "",
                        DConnectorImpl.this.murid != null ? DConnectorImpl.this.murid : "",
                        DConnectorImpl.this.authCode != null ? DConnectorImpl.this.authCode : "",
                        DConnectorImpl.this.accessToken != null ? DConnectorImpl.this.accessToken : ""
                );
                callback.onCompletion(credentials);
            }

            @Override
            public void onFailure(int statusCode) {
                callback.onFailure(statusCode);
            }
        }, new ResultCallback<AppInitResult>() {
            @Override
            public void onCompletion(AppInitResult result) {
                AppCredentials credentials = AppCredentials.Companion.fromAppInit(result);
                callback.onCompletion(credentials);
            }

            // App-init failures reach the caller through this onFailure with the same status code.
            @Override
            public void onFailure(int statusCode) {
                callback.onFailure(statusCode);
            }
        });
    }

    @Override
    public void reset() {
        this.sharedPref.reset();
        setPrivateVariables();
    }

    @Override
    public void resetUserCredentials() {
        this.sharedPref.setMurid(null);
        this.sharedPref.setAccessToken(null);
        this.sharedPref.setAccessTokenExpiration(null);
        this.murid = null;
        this.accessToken = null;
    }

    @Override
    public void register(String email, String password, AddressInfo info, boolean newsletter, boolean agb, ResultCallback<RegistrationResult> callback) {
        RegistrationInfo registration = new RegistrationInfo(
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                email,
                password,
                null,
                null,
                false,
                newsletter,
                agb,
                info,
                this.clientId
        );
        registerHelper(registration, callback);
    }

    @Override
    public void login(String email, String password, ResultCallback<LoginResult> callback) {
        LoginInfo loginInfo = new LoginInfo(DEFAULT_CHANNEL, this.authCode, email, password, this.urid, this.murid, true, this.clientId);
        loginHelper(loginInfo, callback);
    }

    @Override
    public void logout(ResultCallback<BooleanResult> callback) {
        LogoutInfo logoutInfo = new LogoutInfo(DEFAULT_CHANNEL, this.authCode, this.urid, this.murid, this.accessToken, this.clientId);
        logoutHelper(logoutInfo, new ResultCallback<BooleanResult>() {
            @Override
            public void onCompletion(BooleanResult result) {
                if (result != null) {
                    if (result.wasSuccessful()) {
                        resetUserCredentials();
                    }
                    callback.onCompletion(result);
                } else {
                    callback.onFailure(-2);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                callback.onFailure(statusCode);
            }
        });
    }

    /**
     * Argument order differs from ChangePasswordInfo: oldPassword is first here but last of the
     * three there, after newPassword and username.
     */
    public void changePassword(String oldPassword, String username, String newPassword, ResultCallback<BooleanResult> callback) {
        ChangePasswordInfo info = new ChangePasswordInfo(
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                this.murid,
                this.accessToken,
                newPassword,
                username,
                oldPassword,
                this.clientId
        );
        changePasswordHelper(info, callback);
    }

    /**
     * The new email goes to ChangeEmailInfo before the old one, the reverse of this method's
     * parameter order.
     */
    public void changeCustomerUsername(String oldEmail, String newEmail, ResultCallback<BooleanResult> callback) {
        ChangeEmailInfo info = new ChangeEmailInfo(
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                this.murid,
                this.accessToken,
                newEmail,
                oldEmail,
                this.clientId
        );
        changeEmailHelper(info, callback);
    }

    /**
     * gender must not be null because its integer value is read directly. The birthday is
     * formatted by DsdkUtils into the backend date format.
     */
    public void editCustomerData(String firstName, String lastName, CustomerData.Gender gender, Date birthday, ResultCallback<BooleanResult> callback) {
        CustomerInfo info = new CustomerInfo(
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                this.murid,
                this.accessToken,
                gender.getIntegerValue(),
                firstName,
                lastName,
                DsdkUtils.formatDateForBackend(birthday),
                this.clientId
        );
        editCustomerInfoHelper(info, callback);
    }

    @Override
    public void forgotPassword(String email, ResultCallback<BooleanResult> callback) {
        ForgotPasswordInfo info = new ForgotPasswordInfo(DEFAULT_CHANNEL, this.authCode, this.urid, email, this.clientId);
        forgotPasswordHelper(info, callback);
    }

    @Override
    public void getCustomerData(ResultCallback<CustomerData> callback) {
        getCustomerDataHelper(this.urid, this.murid, this.authCode, this.accessToken, this.clientId, callback);
    }

    /**
     * Sends a preference request with CustomerType.NONE and an empty name and value.
     */
    public void customerPreference(ResultCallback<BooleanResult> callback) {
        customerPreference(CustomerType.NONE, "", "", callback);
    }

    /**
     * A null type is sent as -1; otherwise the type's integer value is used. The parameters take
     * value before name, while CustomerPreferenceInfo takes name before value.
     */
    public void customerPreference(CustomerType type, String preferenceValue, String preferenceName, ResultCallback<BooleanResult> callback) {
        CustomerPreferenceInfo info;
        if (type == null) {
            info = new CustomerPreferenceInfo(
                    DEFAULT_CHANNEL,
                    this.authCode,
                    this.murid,
                    this.pushToken,
                    this.urid,
                    this.clientId,
                    -1,
                    preferenceName,
                    preferenceValue
            );
        } else {
            info = new CustomerPreferenceInfo(
                    DEFAULT_CHANNEL,
                    this.authCode,
                    this.murid,
                    this.pushToken,
                    this.urid,
                    this.clientId,
                    type.getIntegerValue(),
                    preferenceName,
                    preferenceValue
            );
        }
        customerPreferenceHelper(info, callback);
    }

    public void getAllCustomerAddresses(ResultCallback<CustomerAddresses> callback) {
        getCustomerAddressesHelper(this.authCode, this.urid, this.murid, this.accessToken, this.clientId, callback);
    }

    public void getCustomerAddressDetails(String addressId, ResultCallback<SingleAddressResult> callback) {
        getCustomerAddressDetailsHelper(addressId, this.authCode, this.urid, this.murid, this.accessToken, this.clientId, callback);
    }

    /**
     * Create and edit both wrap the address in AddressCreationInfo; edit also sends the address id
     * as a query parameter.
     */
    public void createAddress(AddressInfo info, ResultCallback<AddressCreationResult> callback) {
        AddressCreationInfo creationInfo = new AddressCreationInfo(
                info,
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                this.murid,
                this.accessToken,
                this.clientId
        );
        createAddressHelper(creationInfo, callback);
    }

    public void editCustomerAddress(String addressId, AddressInfo info, ResultCallback<BooleanResult> callback) {
        AddressCreationInfo creationInfo = new AddressCreationInfo(
                info,
                DEFAULT_CHANNEL,
                this.authCode,
                this.urid,
                this.murid,
                this.accessToken,
                this.clientId
        );
        editCustomerAddressHelper(addressId, creationInfo, callback);
    }

    public void deleteCustomerAddress(String addressId, ResultCallback<BooleanResult> callback) {
        DeleteAdressInfo info = new DeleteAdressInfo(DEFAULT_CHANNEL, this.authCode, this.urid, this.murid, this.accessToken, this.clientId);
        deleteCustomerAddressHelper(addressId, info, callback);
    }

    @Override
    public void deleteCustomer(ResultCallback<BooleanResult> callback) {
        // DeleteCustomerInfo takes murid before urid, unlike most other info types here.
        DeleteCustomerInfo info = new DeleteCustomerInfo(DEFAULT_CHANNEL, this.authCode, this.murid, this.urid, this.accessToken, this.clientId);
        deleteCustomerHelper(info, callback);
    }

    public void deactivateCustomer(ResultCallback<BooleanResult> callback) {
        DeactivateCustomerInfo info = new DeactivateCustomerInfo(DEFAULT_CHANNEL, this.authCode, this.murid, this.urid, this.accessToken, this.clientId);
        deactivateCustomerHelper(info, callback);
    }

    @Override
    public void updatePushToken(
            String pushToken,
            PushPermission pushPermission,
            AppOpenReason pushNotificationType,
            boolean forceUpdate,
            ResultCallback<BooleanResult> callback
    ) {
        // Sends only when the token or permission differs from the last one sent, or when forced.
        // For example, the same token with a changed permission is sent, while the same token and
        // permission without forceUpdate reports -1. pushToken must not be null, since equals is
        // called on it.
        if (!(pushToken.equals(this.pushToken) && pushPermission == this.pushPermission) || forceUpdate) {
            notifyPushChanged("updatePushToken", pushToken, pushPermission, pushNotificationType, callback);
        } else {
            if (callback != null) {
                callback.onFailure(-1);
            }
        }
    }

    private void notifyPushChanged(String event, String pushToken, PushPermission permission, AppOpenReason type, ResultCallback<BooleanResult> callback) {
        // Push updates are limited to the APP channel; any other channel fails with -1 and stores
        // nothing.
        if (channel != Channel.APP) {
            if (callback != null) {
                callback.onFailure(-1);
            }
            return;
        }
        // The new token and permission are stored before the request is sent. Even if it then
        // fails, a later identical updatePushToken call without forceUpdate reports -1 instead of
        // sending again.
        sharedPref.setPushToken(pushToken);
        sharedPref.setPushPermission(permission);
        this.pushToken = pushToken;
        this.pushPermission = permission;

        // The numeric id comes from the push gateway configuration and is sent along with the
        // token.
        Integer pushtoken = provider.getPushToken().getId();
        String pushChangedParams = new PushTokenInfo(
                this.authCode,
                event,
                this.pushToken,
                pushtoken,
                this.murid,
                this.urid,
                this.pushPermission,
                osVersion,
                appVersion,
                type
        ).toJSON();
        String username = "YOUR_PUSH_API_USERNAME";
        String password = "YOUR_PUSH_API_PASSWORD";
        // authorization = basic_ username:password in Base64
        String authorization = new String(Base64.encode((username + ":" + password).getBytes(), Base64.NO_WRAP));
        // Push requests use their own headers instead of DEFAULT_HEADERS, adding the Basic
        // Authorization value built above.
        Parameters pushHeadersWithAuthorization = new Parameters();
        pushHeadersWithAuthorization.put("Content-Type", "application/json");
        pushHeadersWithAuthorization.put("Accept", "application/json");
        pushHeadersWithAuthorization.put("Authorization", "Basic " + authorization);

        // The endpoint follows the current auth state: LoggedIn uses the known-user path, while
        // LoggedOut and Uninitialised both use the unknown-user path.
        String logged = getAuthState() instanceof AuthState.LoggedIn ?
                "/api/pushtoken/SetPushTokenForKnownUser" :
                "/api/pushtoken/SetPushTokenForUnknownUser";
        // UrlComposerUtils joins the push gateway base URL and the path, whereas the user helpers
        // append their paths by plain string concatenation.
        String url = UrlComposerUtils.concat(provider.getPushToken().getBaseUrl(), logged);


        BooleanResult res = new BooleanResult();
        // Parsed by the same AsyncRequestCallback; BooleanResult is not among the types that
        // update stored auth values.
        AsyncRequestCallback<BooleanResult> callback1 = new AsyncRequestCallback<>(res, callback);
        AsyncRequestTask httpPost = new AsyncRequestTask(RequestType.REQUEST_POST, pushHeadersWithAuthorization, null, pushChangedParams, callback1);
        httpPost.execute(url);
    }

}
