package com.galvelix.library.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.galvelix.library.common.enums.Acronym;
import com.galvelix.library.common.enums.Environment;
import com.galvelix.library.common.preferences.OccPreferences;
import com.galvelix.library.user.connection.AsyncRequestTask;
import com.galvelix.library.user.connection.Parameters;
import com.galvelix.library.user.connection.RequestResult;
import com.galvelix.library.user.connection.RequestState;
import com.galvelix.library.user.connection.RequestType;
import com.galvelix.library.user.connection.ResultCallback;
import com.galvelix.library.user.data.AddressCreationInfo;
import com.galvelix.library.user.data.AddressCreationResult;
import com.galvelix.library.user.data.AddressInfo;
import com.galvelix.library.user.data.ApiJSONObject;
import com.galvelix.library.user.data.AppCredentials;
import com.galvelix.library.user.data.AppInitInfo;
import com.galvelix.library.user.data.AppInitResult;
import com.galvelix.library.user.data.AppOpeningInfo;
import com.galvelix.library.user.data.AppOpeningResult;
import com.galvelix.library.user.data.BooleanResult;
import com.galvelix.library.user.data.ChangeEmailInfo;
import com.galvelix.library.user.data.ChangePasswordInfo;
import com.galvelix.library.user.data.CustomerAddresses;
import com.galvelix.library.user.data.CustomerData;
import com.galvelix.library.user.data.CustomerInfo;
import com.galvelix.library.user.data.CustomerPreferenceInfo;
import com.galvelix.library.user.data.CustomerType;
import com.galvelix.library.user.data.DeactivateCustomerInfo;
import com.galvelix.library.user.data.DeleteAdressInfo;
import com.galvelix.library.user.data.DeleteCustomerInfo;
import com.galvelix.library.user.data.ForgotPasswordInfo;
import com.galvelix.library.user.data.KeepAliveInfo;
import com.galvelix.library.user.data.KeepAliveResult;
import com.galvelix.library.user.data.LoginInfo;
import com.galvelix.library.user.data.LoginResult;
import com.galvelix.library.user.data.LogoutInfo;
import com.galvelix.library.user.data.OptionalInitValues;
import com.galvelix.library.user.data.PushTokenInfo;
import com.galvelix.library.user.data.RegistrationInfo;
import com.galvelix.library.user.data.RegistrationResult;
import com.galvelix.library.user.data.SingleAddressResult;
import com.galvelix.library.user.data.card.CardIssueInfo;
import com.galvelix.library.user.data.card.CardIssueResult;
import com.galvelix.library.user.data.card.DigitCardInfo;
import com.galvelix.library.user.enums.AppOpenReason;
import com.galvelix.library.user.enums.PushPermission;
import com.galvelix.library.user.helpers.AcronymHelper;
import com.galvelix.library.user.helpers.DsdkUtils;
import com.galvelix.library.user.helpers.EnvironmentHelper;
import com.galvelix.library.user.helpers.ParameterHelper;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DConnector {
    /**
     * 5 * 60 * 1000 = 300000 ms, i.e. five minutes.
     */
    private final static long APP_OPENING_TIME_GAP = 5 * 60 * 1000;
    /**
     * 30 * 1000 = 30000 ms. isTokenValid subtracts this from the stored expiration so a token
     * counts as expired 30 seconds early.
     */
    private final static long EXPIRATION_OFFSET = 30 * 1000;
    /**
     * Used by handleAuthValues when the TTL from the server is not a parseable long. The value
     * goes to DsdkUtils.getExpirationTimestampForBackend unchanged.
     */
    private final static long DEFAULT_TTL = 1800;
    //GLOBAL
    private final String channel = "App";

    //FIXED INITIAL VALUES
    private final Context applicationCtx;
    private final String appVersion;
    private final String osVersion;
    private final Acronym acronym;
    private final Environment environment;

    //PREFERENCES
    private final SharedPreferences sharedPref;

    //USER-DATA
    private String authCode;
    private String urid;
    private String murid;
    private String accessToken;
    private String accessTokenTTL;
    private String pushToken;
    private String clientId;
    private PushPermission pushPermission;
    private String lastOpening;
    private String totpSecret;

    /**
     * @param context Android context for creating the shared preferences
     * @param acronym App acronym for building the clientId
     * @param environment DConnector environment
     * @param osVersion Operating system version of the device
     * @param appVersion Version of the app
     */
    public DConnector(Context context, Acronym acronym, Environment environment, String osVersion, String appVersion) {
        applicationCtx = context;
        this.acronym = acronym;
        this.environment = environment;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        // clientId is derived from the acronym on every construction and is never persisted. A
        // value set through debugInit only lasts for this instance.
        clientId = AcronymHelper.INSTANCE.getID(acronym);

        //Setup Encrypted Preferences for Dsdk
        sharedPref = OccPreferences.INSTANCE.init(context, "dsdkEncryptedPreferencesUser");

        //Load persistent values
        authCode = sharedPref.getString("dsdkSpAuthcode", null);
        urid = sharedPref.getString("dsdkSpUrid", null);
        murid = sharedPref.getString("dsdkSpMurid", null);
        accessToken = sharedPref.getString("dsdkSpAccessToken", null);
        accessTokenTTL = sharedPref.getString("dsdkSpAccressTokenTTL", null);
        // With no stored opening this falls back to the current backend timestamp. The first app
        // opening therefore reports "now" as the previous opening.
        lastOpening = sharedPref.getString("dsdkSpLastOpening", DsdkUtils.getTimestampForBackend());
        pushToken = sharedPref.getString("dsdkSpPushToken", null);
        totpSecret = sharedPref.getString("dsdkSpTotpSecret", null);
        // valueOf throws IllegalArgumentException if the stored name is not a PushPermission
        // constant. A missing key falls back to NOT_DETERMINED, so pushPermission is never null
        // after construction.
        pushPermission = PushPermission.valueOf(sharedPref.getString("dsdkSpPushPermission", PushPermission.NOT_DETERMINED.name()));
    }

    /**
     * Sends an app opening request for an already initialised connector. <br/>
     * <b>With this call no success or error callback gets called.</b>
     */
    public void init(){
        // The check reads shared preferences, not the fields, so it follows what was last
        // persisted. After resetDConnector it is true even though the fields still hold values.
        if(needsInitialisation())throw new IllegalStateException("DConnector is not initialised. " +
                "Please check if DConnector.needsInitialisation() resolves to false, before using init without parameters.");
        // A null callback is passed on, so AsyncRequestCallback skips both the success and the
        // failure path. The returned auth values are still persisted by handleAuthValues.
        this.appOpeningHelper(null);
    }

    /**
     * Sends an app opening request for an already initialised connector.
     *
     * @param resultCallback Returns an {@link AppOpeningResult} with desired values returned from server
     */
    public void init(final ResultCallback<AppOpeningResult> resultCallback){
        // Same precondition as the parameterless init. Urid and authcode must both be stored,
        // otherwise this throws before any request is sent.
        if(needsInitialisation())throw new IllegalStateException("DConnector is not initialised. " +
                "Please check if DConnector.needsInitialisation() resolves to false, before using init without parameters.");
        this.appOpeningHelper(resultCallback);
    }

    /**
     * Initializes connector and sends app open request. The push token gets passed to be able to sent push messages to the correct devices for this user.
     *
     * @param pushToken the pushToken you got for this device
     * @param permissionStatus The push permission setting
     * @param reason The reason why @init is called.
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void init(final String pushToken, final PushPermission permissionStatus, final AppOpenReason reason, final ResultCallback<BooleanResult> resultCallback) {
        // Delegates with null optional values; the AppInitInfo is then built with null
        // optionalValues.
        init(pushToken, permissionStatus, reason, null, resultCallback);
    }

    /**
     * Initializes connector and sends app open request. The push token gets passed to be able to sent push messages to the correct devices for this user.
     *
     * @param pushToken the pushToken you got for this device
     * @param permissionStatus The push permission setting
     * @param reason The reason why @init is called.
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     * @param optionalValues Optional values in {@link OptionalInitValues}
     */
    public void init(final String pushToken, final PushPermission permissionStatus, final AppOpenReason reason, final OptionalInitValues optionalValues, final ResultCallback<BooleanResult> resultCallback) {
        // Delegates with no init callback, so init failures only reach resultCallback.
        init(pushToken, permissionStatus, reason, optionalValues, resultCallback, null);
    }

    /**
     * Initializes connector and sends app open request. The push token gets passed to be able to sent push messages to the correct devices for this user.
     *
     * @param pushToken        the pushToken you got for this device
     * @param permissionStatus The push permission setting
     * @param reason           The reason why @init is called.
     * @param optionalValues   Optional values in {@link OptionalInitValues}
     * @param resultCallback   Returns an {@link BooleanResult} with status code, and status text
     * @param initResultCallback Notified when the app initialisation fails
     */
    public void init(final String pushToken, final PushPermission permissionStatus, final AppOpenReason reason, final OptionalInitValues optionalValues, final ResultCallback<BooleanResult> resultCallback, final ResultCallback<AppInitResult> initResultCallback) {
        //If null callback just do nothing
        final ResultCallback<AppOpeningResult> callbackAppOpening = new ResultCallback<AppOpeningResult>() {
            @Override
            public void onCompletion(AppOpeningResult response) {
                // With no user callback, a completed app opening is dropped here. Persisting of
                // auth values has already happened in AsyncRequestCallback before this runs.
                if(resultCallback == null) return;

                // A null response is reported as failure code -2, the same code logout and the
                // init path use for a missing response.
                if(response != null)
                    resultCallback.onCompletion(new BooleanResult(response.getStatusCode(), response.getStatusText()));
                else resultCallback.onFailure(-2);
            }

            @Override
            public void onFailure(int errorCode) {
                // Error codes are passed through unchanged: HTTP status from a failed request, -1
                // from a response that could not be mapped.
                if(resultCallback != null)resultCallback.onFailure(errorCode);
            }
        };

        // Without a token, AppInitInfo carries the literal "dsdkSpPushToken". notifyPushChanged
        // gets a fresh random UUID with NOT_DETERMINED instead, and that UUID is what gets
        // persisted as the push token.
        boolean hasPushToken = pushToken != null ? true : false; //Without a push token a placeholder value is sent
        // Uses the persisted urid/authcode. If either is missing, the app init runs first and the
        // app opening is chained from its callback. Otherwise only push notification and app
        // opening are sent.
        if(needsInitialisation()){
            //Connector needs initialisation
            AppInitInfo param = new AppInitInfo(channel, hasPushToken ? pushToken : "dsdkSpPushToken", clientId, optionalValues);

            // This whole chain is asynchronous. The lastOpening update at the end of this method
            // runs before any of these callbacks fire.
            appInitHelper(param, new ResultCallback<AppInitResult>() {
                @Override
                public void onCompletion(AppInitResult response) {

                    // The chain continues with a null resultCallback as well. The init callback's
                    // onCompletion is never invoked from the shown code.

                    // AsyncRequestCallback always hands over its mapped object on completion, so
                    // this null branch only guards direct callers.
                    if(response != null){
                        //Persist values to Sharedpreference
                        SharedPreferences.Editor editor = sharedPref.edit();
                        String tempValue;

                        // AsyncRequestCallback has already validated and stored these same values,
                        // so this block rewrites identical values. Invalid values leave the
                        // previous ones untouched.
                        tempValue = response.getAuthCode();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            authCode = tempValue;
                            editor.putString("dsdkSpAuthcode", authCode);
                        }

                        tempValue = response.getUrid();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            urid = tempValue;
                            editor.putString("dsdkSpUrid", urid);
                        }


                        tempValue = response.getMurid();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            murid = tempValue;
                            editor.putString("dsdkSpMurid", murid);
                        }

                        // apply writes asynchronously. needsInitialisation reads preferences, and
                        // apply updates the in-memory map at once, so the next check already sees
                        // the new urid/authcode.
                        editor.apply();

                        //Send correct pushToken if available
                        notifyPushChanged("init", hasPushToken ? pushToken:UUID.randomUUID().toString(), hasPushToken ? permissionStatus : PushPermission.NOT_DETERMINED, AppOpenReason.INITIALIZE, null);

                        //After App Init was received succesfully, AppOpening is needed
                        appOpeningHelper(callbackAppOpening);
                    } else if(resultCallback != null) resultCallback.onFailure(-2);
                }

                @Override
                public void onFailure(int errorCode) {
                    // Both failure callbacks are only notified when resultCallback is non-null. A
                    // caller passing only initResultCallback gets no failure notice.
                    if(resultCallback != null) {
                        // The init callback is notified before the general one; start() reports
                        // the failure through the general one only.
                        if(initResultCallback != null)initResultCallback.onFailure(errorCode);
                        resultCallback.onFailure(errorCode);
                    }
                }
            });
        }
        else {
            //Notify the server about the current push state
            notifyPushChanged("start", hasPushToken ? pushToken:UUID.randomUUID().toString(),hasPushToken ? permissionStatus : PushPermission.NOT_DETERMINED, reason, null);
            //AppOpening is needed
            appOpeningHelper(callbackAppOpening);
        }
        // In the already-initialised branch, appOpeningHelper has already serialised the old
        // lastOpening, so that request reports the previous opening. In the init branch the
        // chained app opening runs later and carries this new value.
        this.lastOpening = DsdkUtils.getTimestampForBackend();
        // Persisted immediately and independent of request outcome; a failed opening still
        // advances the stored timestamp.
        this.sharedPref.edit().putString("dsdkSpLastOpening", lastOpening).apply();

    }

    /**
     * Runs init and returns the stored credentials afterwards.
     *
     * @param pushToken the pushToken you got for this device
     * @param permissionStatus The push permission setting
     * @param reason The reason why @start is called.
     * @param optionalValues Optional values in {@link OptionalInitValues}
     * @param resultCallback Returns an {@link AppCredentials} object with the current credentials.
     */
    public void start(String pushToken, PushPermission permissionStatus, AppOpenReason reason, OptionalInitValues optionalValues, final ResultCallback<AppCredentials> resultCallback){
        init(pushToken, permissionStatus, reason, optionalValues, new ResultCallback<BooleanResult>() {
            @Override
            public void onCompletion(BooleanResult response) {
                // Built from the fields after the app opening completed, with null replaced by "".
                // For example, a guest without login gets empty murid and accessToken strings.
                AppCredentials appCredentials = new AppCredentials(channel, urid != null? urid: "", murid != null? murid: "", authCode != null? authCode: "", accessToken != null? accessToken: "", totpSecret != null? totpSecret: "");
                resultCallback.onCompletion(appCredentials);
            }

            @Override
            public void onFailure(int errorCode) {
                // Init and app opening failures reach resultCallback once, through this boolean
                // callback.
                resultCallback.onFailure(errorCode);
            }
        }, new ResultCallback<AppInitResult>() {
            @Override
            public void onCompletion(AppInitResult response) {
                // Only reached if something calls onCompletion on the init callback. init() itself
                // forwards only failures to it.
                AppCredentials appCredentials = AppCredentials.Companion.fromAppInit(channel, response);
                resultCallback.onCompletion(appCredentials);
            }

            @Override
            public void onFailure(int errorCode) {
                // Already reported to resultCallback through the boolean callback.
            }
        });
    }







    /**
     * Registers a user with the given parameters.
     *
     * @param email          CustomerUsername
     * @param password       CustomerPassword
     * @param address        Information about the address of the user, needs at least an gender and name of the user
     * @param firstName      Customers first name
     * @param lastName       Customers last name
     * @param wantsNews      Customers newsletter choice
     * @param wantsEmailNews Customers email newsletter choice
     * @param wantsSmsNews   Customers sms newsletter choice
     * @param resultCallback Returns a {@link RegistrationResult} with desired values returned from server
     */
    public void register(final String email, final String password, final AddressInfo address, final String firstName, final String lastName, final boolean wantsNews, final boolean wantsEmailNews, final boolean wantsSmsNews, final ResultCallback<RegistrationResult> resultCallback){
        // authCode and urid are read from the fields at call time. If init has not completed, the
        // request carries whatever was loaded from preferences, possibly null.
        RegistrationInfo params = new RegistrationInfo(channel, authCode, urid, email, password, firstName, lastName, wantsNews, wantsEmailNews, wantsSmsNews, address, clientId);
        this.registerHelper(params, resultCallback);
    }

    /**
     * Registers a user with the given parameters.
     *
     * @param email         CustomerUsername
     * @param password      CustomerPassword
     * @param address       Information about the address of the user, needs at least an gender and name of the user
     * @param subscribeNews Customers email newsletter choice
     * @param resultCallback    Returns a {@link RegistrationResult} with desired values returned from server
     */
    public void register(final String email, final String password, final AddressInfo address, final boolean subscribeNews, final ResultCallback<RegistrationResult> resultCallback){
        // The short form sends null names, wantsNews=false and wantsSmsNews=false. Only the email
        // newsletter choice is taken from subscribeNews.
        final RegistrationInfo params = new RegistrationInfo(channel, authCode, urid, email, password, null, null, false, subscribeNews, false, address, clientId);
        this.registerHelper(params, resultCallback);
    }


    /**
     * Calls ForgotPassword on the specified email address.
     *
     * @param email          CustomerUsername
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void forgotPassword(final String email, final ResultCallback<BooleanResult> resultCallback){
        // Needs no murid or accessToken, so it works without a logged-in user.
        ForgotPasswordInfo param = new ForgotPasswordInfo(channel, authCode, urid, email, clientId);
        this.forgotPasswordHelper(param, resultCallback);
    }

    /**
     * Adds an address to the address book of the current user.
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param address        Information about the address of the user
     * @param resultCallback Returns an {@link AddressCreationResult} with desired values returned from server
     */
    public void createAddress(final AddressInfo address, final ResultCallback<AddressCreationResult> resultCallback){
        // Every authenticated call snapshots murid and accessToken from the fields here. A login
        // that completes later does not change a request already built.
        AddressCreationInfo param = new AddressCreationInfo(address, channel, authCode, urid, murid, accessToken, clientId);
        this.createAddressHelper(param, resultCallback);
    }


    /**
     * Gathers all addresses of the current user.
     * Requires user to be authenticated for usage.
     *
     * @param resultCallback Returns an {@link CustomerAddresses} with desired values returned from server
     */
    public void getAllCustomerAddresses(final ResultCallback<CustomerAddresses> resultCallback) {
        // Passed as GET query parameters, not as a body.
        this.getCustomerAddressesHelper(authCode, urid, murid, accessToken, clientId, resultCallback);
    }

    /**
     * Edits an existing address
     * Requires user to be authenticated for usage.
     *
     * @param addressId belonging to the address.
     * @param address   the addresses new information
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void editCustomerAddress(final String addressId, final AddressInfo address, final ResultCallback<BooleanResult> resultCallback){
        // Reuses the creation DTO as body; the address id travels as the "addressid" query
        // parameter.
        AddressCreationInfo param = new AddressCreationInfo(address, channel, authCode, urid, murid, accessToken, clientId);
        editCustomerAddressHelper(addressId, param, resultCallback);
    }

    /**
     * Delete a customer address
     * Requires user to be authenticated for usage.
     *
     * @param addressId      belonging to the address.
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void deleteCustomerAddress(final String addressId, final ResultCallback<BooleanResult> resultCallback){
        // The body carries credentials only; the address is selected by the "addressid" query
        // parameter.
        DeleteAdressInfo param = new DeleteAdressInfo(channel, authCode, urid, murid, accessToken, clientId);
        deleteCustomerAddressHelper(addressId, param, resultCallback);
    }

    /**
     * Gathers the details of a certain address.
     * Requires user to be authenticated for usage.
     *
     * @param addressId      belonging to the address.
     * @param resultCallback Returns an {@link SingleAddressResult} with desired values returned from server
     */
    public void getCustomerAddressDetails(final String addressId, final ResultCallback<SingleAddressResult> resultCallback){
        // GET request, so credentials and the id are all sent as query parameters.
        getCustomerAddressDetailsHelper(addressId, authCode, urid, murid, accessToken, clientId, resultCallback);
    }

    /**
     * Requests information of the currently authenticated user
     * Requires user to be authenticated for usage.
     *
     * @param resultCallback Returns an {@link CustomerData} with desired values returned from server
     */
    public void getCustomerData(final ResultCallback<CustomerData> resultCallback) {
        // Argument order here is urid, murid, authCode, which differs from the address helpers.
        // The helper signature must match it.
        this.getCustomerDataHelper(urid, murid, authCode, accessToken, clientId, resultCallback);
    }

    /**
     * Edits the data of the currently authenticated user
     * Requires user to be authenticated for usage.
     *
     * @param fname           FirstName
     * @param lname           LastName
     * @param gender          {@link com.galvelix.library.user.data.CustomerData.Gender}
     * @param birthday        CustomerBirthday
     * @param resultCallback  Returns an {@link BooleanResult} with status code, and status text
     */
    public void editCustomerData(final String fname, final String lname, final CustomerData.Gender gender, final Date birthday, final ResultCallback<BooleanResult> resultCallback) {
        // gender must be non-null, since getIntegerValue is called on it directly. birthday is
        // formatted by DsdkUtils before sending.
        CustomerInfo param = new CustomerInfo(channel, authCode, urid, murid, accessToken, gender.getIntegerValue(), fname, lname, DsdkUtils.formatDateForBackend(birthday), clientId);
        this.editCustomerInfoHelper(param, resultCallback);
    }


    /**
     * Changes the user email for login and communication
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param newUserName    the new email for this user
     * @param oldUserName    the old username for this user
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void changeCustomerUsername(final String newUserName, final String oldUserName, final ResultCallback<BooleanResult> resultCallback) {
        // Old username comes before new in the DTO, the reverse of this method's parameter order.
        ChangeEmailInfo param = new ChangeEmailInfo(channel, authCode, urid, murid, accessToken, oldUserName, newUserName, clientId);
        this.changeEmailHelper(param, resultCallback);
    }

    /**
     * Changes the password of a certain user.
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param newPassword    the new password for this user
     * @param oldPassword    the old password for this user
     * @param userName       Customer Username
     * @param resultCallback Returns an {@link BooleanResult} with status code, and status text
     */
    public void changePassword(final String newPassword, final String oldPassword, final String userName, final ResultCallback<BooleanResult> resultCallback){
        // The DTO order is userName, oldPassword, newPassword, the reverse of this method's
        // parameters.
        ChangePasswordInfo param = new ChangePasswordInfo(channel, authCode, urid, murid, accessToken, userName, oldPassword, newPassword, clientId);
        this.changePasswordHelper(param, resultCallback);
    }

    /**
     * Login a user using credentials
     *
     * @param userName       the username of the user to login
     * @param password       the password of the user
     * @param rememberUser   remember credentials flag
     * @param resultCallback Returns an {@link LoginResult} with desired values returned from server
     */
    public void login(final String userName, final String password, final boolean rememberUser, final ResultCallback<LoginResult> resultCallback) {
        // murid may be null before the first login. A successful LoginResult stores the new murid
        // and token through handleAuthValues.
        LoginInfo param = new LoginInfo(channel, authCode, userName, password, urid, murid, rememberUser, clientId);
        this.loginHelper(param, resultCallback);
    }



    /**
     * Logout the current user and remove the internal user credentials
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server
     */
    public void logout(final ResultCallback<BooleanResult> resultCallback){
        // Built with the current credentials before they are cleared. Clearing only happens after
        // a successful response.
        LogoutInfo param = new LogoutInfo(channel, authCode, urid, murid, accessToken, clientId);
        this.logoutHelper(param, new ResultCallback<BooleanResult>() {
            @Override
            public void onCompletion(BooleanResult response) {
                // Completion always delivers the mapped object from AsyncRequestCallback, so -2
                // only covers a null passed by other callers.
                if(response != null) {
                    // Only a successful logout clears murid/token/TTL. authCode and urid remain,
                    // so needsInitialisation stays false.
                    if(response.wasSuccessful()) {
                        resetUserCredentials();
                    }
                    // The response reaches the caller on success and on an unsuccessful result
                    // status alike; the caller checks wasSuccessful itself.
                    resultCallback.onCompletion(response);
                }
                else resultCallback.onFailure(-2);
            }

            @Override
            public void onFailure(int errorCode) {
                resultCallback.onFailure(errorCode);
            }
        });
    }

    /**
     * Extends the current login's access token validity and notifies the server about the current push state.
     *
     * @param resultCallback Returns an {@link KeepAliveResult} with desired values
     */
    public void keepAlive(final ResultCallback<KeepAliveResult> resultCallback) {
        // Constructor order here is clientId, murid, authCode, accessToken, urid, unlike most
        // other DTOs.
        KeepAliveInfo param = new KeepAliveInfo(channel, clientId, murid, authCode, accessToken, urid);
        // The keep-alive request is only dispatched here. Its reply later refreshes murid, token
        // and expiration via handleAuthValues.
        this.keepAliveHelper(param, resultCallback);
        // Sent right after the keep-alive request without waiting for it. It re-sends the stored
        // token and permission, so a null stored token is written back as null.
        notifyPushChanged("keepAlive", pushToken, pushPermission, null, null);
    }

    /**
     * Deactivates the current customer.
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server
     */
    public void deactivateCustomer(final ResultCallback<BooleanResult> resultCallback){
        // murid comes before urid in this DTO. Local credentials are not cleared on deactivation,
        // unlike logout and delete.
        DeactivateCustomerInfo param = new DeactivateCustomerInfo(channel, authCode, murid, urid, accessToken, clientId);
        this.deactivateCustomerHelper(param, resultCallback);
    }

    /**
     * Delete customer and remove the internal user credentials.
     * Requires user to be authenticated for usage, otherwise it has no effect.
     *
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server
     */
    public void deleteCustomer(final ResultCallback<BooleanResult> resultCallback){
        DeleteCustomerInfo param = new DeleteCustomerInfo(channel, authCode, murid, urid, accessToken, clientId );
        // The helper wraps the callback and clears user credentials when the result is successful.
        this.deleteCustomerHelper(param, resultCallback);
    }

    /**
     * Updates the existing pushtoken with the token provided, fails if the token and push permissions are the same as the actually set one
     * with a failure callback.
     *
     * @param pushToken the pushToken you got for this device
     * @param pushPermission The push permission setting
     * @param reason The reason the update is sent
     * @param forceUpdate Sends an update to the Server even, if the new push token is equal to the existing one
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server, or a failure if the update was skipped.
     */
    public void updatePushToken(final String pushToken, final PushPermission pushPermission, final AppOpenReason reason, final boolean forceUpdate, final ResultCallback<BooleanResult> resultCallback){
        //Skip update in case nothing around push has changed
        if((pushToken == null ? this.pushToken == null : pushToken.equals(this.pushToken)) && pushPermission == this.pushPermission && !forceUpdate){
            // -1 marks a skipped update. The same code is used for a response that failed JSON
            // mapping.
            if(resultCallback != null)resultCallback.onFailure(-1);
        } else {
            //Send new pushToken if available
            notifyPushChanged("updatePushToken", pushToken, pushPermission, reason, resultCallback);
        }

    }

    /**
     * Updates the customerPreferences object for the current customer.
     *
     * @param customerType type of the customer, -1 is sent if null
     * @param pushType preference value sent to the server
     * @param pushValue preference value sent to the server
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server
     */
    public void customerPreference(CustomerType customerType, String pushType, String pushValue, ResultCallback<BooleanResult> resultCallback){
        CustomerPreferenceInfo params ;
        // A null type is sent as -1.
        if(customerType == null){
            // Sends the stored push token, not a new one, and the literal "App", which equals
            // channel.
            params = new CustomerPreferenceInfo("App", authCode, murid, pushToken, urid, clientId, -1, pushValue, pushType);
        } else {
            params = new CustomerPreferenceInfo("App", authCode, murid, pushToken, urid, clientId, customerType.getIntegerValue(), pushValue, pushType);
        }
        customerPreferenceHelper(params, resultCallback);
    }

    /**
     * Updates the customerPreferences object for the current customer with {@link CustomerType#NONE} and empty values.
     * @param resultCallback Returns an {@link BooleanResult} with desired values returned from server
     */
    public void customerPreference(ResultCallback<BooleanResult> resultCallback){
        // Sends CustomerType.NONE's integer value with empty strings for both push type and value.
        this.customerPreference(CustomerType.NONE, "", "", resultCallback);
    }





    /**
     * A debugcall, so while developing we can use a fixed urid and murid, so we dont need to authenticate and don't need to mess around with the urid per user
     *
     * @param murid A fixed debug murid used for in-house builds, to skip appInit-process
     * @param urid  A fixed debug urid used for in-house builds, to skip appInit-process
     * @param accessToken  A fixed debug accessToken used for in-house builds, to skip appInit-process
     */
    public void debugInit(final Acronym acronym, final String murid, final String urid, final String accessToken, final String authCode, final String totpSecret) {
        // Writes the given values as-is. A null argument is written with putString(null), which
        // removes that key, so needsInitialisation can become true again.
        SharedPreferences.Editor editor = sharedPref.edit();

        this.authCode = authCode;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        // This clientId only replaces the field. The next constructor call derives clientId from
        // its own acronym again.
        this.clientId = AcronymHelper.INSTANCE.getID(acronym);
        this.totpSecret = totpSecret;

        //Persist values to Sharedpreference
        editor.putString("dsdkSpAuthcode", this.authCode);
        editor.putString("dsdkSpMurid", this.murid);
        editor.putString("dsdkSpUrid", this.urid);
        editor.putString("dsdkSpAccessToken", this.accessToken);
        editor.putString("dsdkSpTotpSecret", this.totpSecret);

        // lastOpening, push values and the token expiration are not touched here. isTokenValid
        // keeps reading whatever expiration was stored before.
        editor.apply();
    }

    /**
     * Switching to debug environment
     *
     * @param baseUrl Debug base url
     * @param pushBaseUrl Debug push base url
     */
    public void mock(String baseUrl, String pushBaseUrl) {
        // Changes URLs inside the shared EnvironmentHelper singleton, so every connector instance
        // is affected, not just this one.
        EnvironmentHelper.INSTANCE.setMockedURLs(baseUrl, pushBaseUrl);
    }

    /**
     * Helper method to check wether dconnector initialisation previously succeeded, or has to be started again.
     * @return True if DConnector has to be initialised again, false if urid and authcode are already there.
     */
    public boolean needsInitialisation() {
        // Reads preferences rather than the fields. Any value, even an empty string, counts as
        // present; only a missing key triggers initialisation.
        return this.sharedPref.getString("dsdkSpUrid", null) == null || this.sharedPref.getString("dsdkSpAuthcode", null) == null ? true : false;
    }

    /**
     * Check if user is currently logged in
     *
     * @return True if user is logged in, false otherwise
     */
    public boolean isLoggedIn(){
        // Logged in means both murid and access token are stored. Token expiration is not
        // considered here.
        String tempMurid = sharedPref.getString("dsdkSpMurid", null);
        String tempAccessToken = sharedPref.getString("dsdkSpAccessToken", null);

        // notifyPushChanged uses this result to choose between the known-user and unknown-user
        // push endpoints.
        return tempMurid != null && tempAccessToken != null;
    }

    /**
     * Simple getter for current UrID
     *
     * @return current UrID
     */
    public String getUrid(){
        // Reads preferences, so after resetDConnector it returns null while the urid field may
        // still hold the old value.
        return sharedPref.getString("dsdkSpUrid", null);
    }


    /**
     * Resets all dconnector internal values, which identifies a user. DO NOT USE UNLESS YOU KNOW WHAT YOU ARE DOING!
     * Authcode and urid stay intact, so just some kind of internal logout is done.
     */
    public void resetUserCredentials(){
        // putString with null removes each key. The TTL key name must match the one
        // handleAuthValues writes, otherwise a stale TTL would survive.
        this.sharedPref.edit().putString("dsdkSpMurid", null)
                .putString("dsdkSpAccessToken", null)
                .putString("dsdkSpAccressTokenTTL", null).apply();

        // Fields are cleared as well, so requests built afterwards carry null murid and token. The
        // stored expiration key is left in place.
        this.murid = null;
        this.accessToken = null;
        this.accessTokenTTL = null;
    }

    /**
     * Resets ALL dconnector internal values! DO NOT USE UNLESS YOU KNOW WHAT YOU ARE DOING!
     */
    public void resetDConnector() {
        // Only preferences are cleared; the fields of this instance keep their values until a new
        // instance loads from the emptied preferences.
        sharedPref.edit().clear().apply();
    }

    /**
     * Simple getter to refresh current lastOpening value
     *
     * @return the current lastOpening value from shared preferences
     */
    private String getLastOpening(){
        // Falls back to "now" when nothing is stored. This getter is not called in the shown code;
        // the field is used instead.
        return sharedPref.getString("dsdkSpLastOpening", DsdkUtils.getTimestampForBackend());
    }

    /**
     * Simple getter to refresh current accessTokenExpiration
     *
     * @return the current acccessTokenExpiration value from shared preferences
     */
    private String getAccessTokenExpiration(){
        // With no stored expiration this returns "now", so isTokenValid yields false. For example,
        // now - 30 s is less than now.
        return sharedPref.getString("dsdkSpAccessTokenExpiration", DsdkUtils.getTimestampForBackend());
    }


    /**
     * Fetches the right URL from {@link Environment}, it was constructed with
     *
     * @return DOMAIN url from selected environment
     */
    private String getBaseUrl(){
        // The URL is resolved on every request, so a later mock() call takes effect for requests
        // built after it.
        return EnvironmentHelper.INSTANCE.getBaseURL(this.environment);
    }

    /**
     * Check accesstoken for expiration date. Reduces live time of token by 30secs to give some room for slow internet connections.
     * Meaning: If the token is valid for 5 more secs, we consider it invalid to remove risk of an already dead token.
     *
     * @return true, if the token does not expire within the next 30 seconds
     */
    private boolean isTokenValid(){
        // Parsed from the backend string format, which has to match what
        // getExpirationTimestampForBackend writes.
        final Date tokenExpiration = DsdkUtils.getDateForBackend(getAccessTokenExpiration());
        final Date currentDate = DsdkUtils.getCurrentDateForBackend();
        // Example: expiry 12:00:40, now 12:00:05 gives 35 s - 30 s = 5 s, which is at least 0, so
        // the token is valid. At 12:00:15 the result is -5 s, so it is invalid. Exactly 30 s
        // before expiry still counts as valid.
        return ((tokenExpiration.getTime() - EXPIRATION_OFFSET) - currentDate.getTime()) >= 0;
    }

    /**
     * Utility method for validating responses
     *
     * @param murid  Validated murid value from response
     * @param accessToken Validated accessToken value from response
     * @param accessTokenTTL Validated accessTokenTTL value from response
     */
    private void handleAuthValues(final String murid, final String accessToken, final String accessTokenTTL){
        // Each value is stored only if ParameterHelper accepts it. A rejected or missing value
        // leaves the previous one in place rather than clearing it.
        String tempValue;
        SharedPreferences.Editor editor = sharedPref.edit();

        tempValue = murid;
        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
            this.murid = tempValue;
            editor.putString("dsdkSpMurid", this.murid);
        }

        // The token can be replaced without a new TTL. In that case the stored expiration still
        // belongs to the previous token.
        tempValue = accessToken;
        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
            this.accessToken = tempValue;
            editor.putString("dsdkSpAccessToken", this.accessToken);
        }

        // Callers pass String.valueOf of the TTL getter, so a null object arrives as the text
        // "null". Whether that passes isValid decides whether the fallback below runs.
        tempValue = accessTokenTTL;
        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
            this.accessTokenTTL = tempValue;
            //Falls back to the default TTL if the value is not a number
            long ttl;
            try {
                // For example, "3600" parses to 3600 and is passed on as is. "abc" fails and
                // DEFAULT_TTL 1800 is used.
                ttl = Long.parseLong(this.accessTokenTTL);
            } catch (NumberFormatException e) {
                ttl = DEFAULT_TTL;
            }
            // The expiration is computed from the time of this response, not from when the request
            // was sent.
            String tempExpiration = DsdkUtils.getExpirationTimestampForBackend(ttl);
            // The raw TTL string and the computed expiration are stored together. isTokenValid
            // only reads the expiration.
            editor.putString("dsdkSpAccressTokenTTL", this.accessTokenTTL);
            editor.putString("dsdkSpAccessTokenExpiration", tempExpiration);
        }


        // A single apply for all three values, so they are written in one commit. An editor with
        // no puts still applies harmlessly.
        editor.apply();
    }

    /**
     * Handles the result of an {@link AsyncRequestTask}, persists returned auth values and passes the result to the user callback
     * @param <T> {@link ApiJSONObject} AsyncTask will have several dedicated classes, so for this we need a generic type
     *
     */
    public class AsyncRequestCallback<T extends ApiJSONObject> {
        /**
         * The object the response gets mapped into
         */
        private final T mReturnObject;
        /**
         * The Callback needed to return the right object back
         */
        private final ResultCallback<T> mUserCallback;

        /**
         * @param returnObject The DTO Object
         * @param userCallback The callback of user
         */
        public AsyncRequestCallback(final T returnObject, final ResultCallback<T> userCallback) {
            mUserCallback = userCallback;
            mReturnObject = returnObject;
        }

        /**
         * Lets the request task query connectivity through the outer connector's application
         * context.
         */
        public NetworkInfo getActiveNetworkInfo(){
            return DsdkUtils.getNetworkInfo(applicationCtx);
        }

        /**
         * Failures from the task are posted to the main looper, so the user callback runs on the
         * main thread even when the task reports from elsewhere.
         */
        public void onFailedRequest(final int errorCode) {
            if(mUserCallback != null) {
                new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mUserCallback.onFailure(errorCode);
                    }
                });
            }
        }

        /**
         * Unlike onFailedRequest, this path calls the user callback directly on whatever thread
         * invokes it.
         */
        public void onFinishedRequest(final RequestResult result) {
            // Result status is passed to the caller as the failure code, so callers see raw HTTP
            // codes here.
            int responseCode = result.getStatus();
            String responseString = result.getBody();

            // A null body counts as a failure even with a successful status, and a body is ignored
            // when the status is unsuccessful.
            if(responseString == null || !result.isSuccessful()){
                if(mUserCallback != null) {
                    // String.valueOf avoids passing a null body to Log.e.
                    Log.e("DConnector", String.valueOf(responseString));
                    mUserCallback.onFailure(responseCode);
                }
            } else {
                // Persisting happens before the user callback, so the callback already sees
                // updated fields and preferences.
                try{
                    //Map DTO
                    mReturnObject.fromJSON(new JSONObject(responseString));

                    //Check if we have an AppInitResult here, so we can persist Values
                    if (mReturnObject instanceof AppInitResult) {
                        //Makes DTOs getters visible for us
                        AppInitResult res = (AppInitResult) mReturnObject;

                        // App init is the only response whose authcode, urid and TOTP secret are
                        // stored. Other results only update murid, token and TTL.
                        SharedPreferences.Editor editor = sharedPref.edit();
                        String tempValue;

                        //Validate the existing auth vars and persist them.
                        tempValue = res.getAuthCode();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            authCode = tempValue;
                            editor.putString("dsdkSpAuthcode", authCode);
                        }

                        tempValue = res.getUrid();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            urid = tempValue;
                            editor.putString("dsdkSpUrid", urid);
                        }

                        tempValue = res.getMurid();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            murid = tempValue;
                            editor.putString("dsdkSpMurid", murid);
                        }

                        // The TOTP secret is only ever set from app init or debugInit.
                        tempValue = res.getTotpSecret();
                        if(ParameterHelper.INSTANCE.isValid(tempValue)) {
                            totpSecret = tempValue;
                            editor.putString("dsdkSpTotpSecret", totpSecret);
                        }


                        // Values rejected by isValid keep their previous stored values.
                        editor.apply();
                    }

                    else if (mReturnObject instanceof AppOpeningResult) {
                        //Makes DTOs getters visible for us
                        AppOpeningResult res = (AppOpeningResult) mReturnObject;

                        //Handle response that could hold auth values
                        handleAuthValues(res.getMurid(), res.getAccessToken(), String.valueOf(res.getAccessTokenTTL()));
                    }

                    else if (mReturnObject instanceof KeepAliveResult) {
                        //Makes DTOs getters visible for us
                        KeepAliveResult res = (KeepAliveResult)mReturnObject;

                        //Handle response that could hold auth values
                        handleAuthValues(res.getMurid(), res.getAccessToken(), res.getsAccessTokenTTL());
                    }

                    else if(mReturnObject instanceof RegistrationResult) {
                        //Makes DTOs getters visible for us
                        RegistrationResult res = (RegistrationResult)mReturnObject;

                        //Handle response that could hold auth values
                        handleAuthValues(res.getMurid(), res.getAccessToken(), String.valueOf(res.getAccessTokenTTL()));
                    }

                    else if(mReturnObject instanceof LoginResult) {
                        //Makes DTOs getters visible for us
                        LoginResult res = (LoginResult)mReturnObject;

                        //Handle response that could hold auth values
                        handleAuthValues(res.getMurid(), res.getAccessToken(), String.valueOf(res.getAccessTokenTTL()));
                    }

                    // Completion always receives the same DTO instance passed in the constructor,
                    // never null.
                    if(mUserCallback != null) {
                        mUserCallback.onCompletion(mReturnObject);
                    }
                } catch (final JSONException | ClassCastException e){
                    if(mUserCallback != null) {
                        // responseString is known to be non-null on this path.
                        Log.e("DConnector", responseString);
                        mUserCallback.onFailure(-1);
                    }
                }
            }
        }

        /**
         * Progress for the request, not used
         *
         * @param requestType RequestState enum
         * @param progress Int progress
         */
        public void onProgress(final RequestState requestType, final int progress) {
        }

    }

    /********************************************************************/
    /*                         CALL HELPER												*/
    /********************************************************************/

    private static Parameters defaultHeaders;
    /**
     * One header map is shared by all connectors and requests. Changing it would affect every
     * request that uses these defaults.
     */
    private static  Parameters getDefaultHeaders(){
        // Lazy creation on first use; later calls return the same instance.
        if(defaultHeaders == null){
            defaultHeaders = new Parameters();
            defaultHeaders.put("Content-Type", "application/json");
            defaultHeaders.put("Accept", "application/json");
        }
        return defaultHeaders;
    }

    /**
     * Configures AsyncTask which notifies the push backend of the current push state.
     *
     * @param pushToken The push token of this device
     * @param pushPermission The current status of push permissions for this device
     * @param reason The reason send at this point
     */
    private void notifyPushChanged(final String type, final String pushToken, final PushPermission pushPermission, final AppOpenReason reason, final ResultCallback<BooleanResult> resultCallback){
        //Persist new values
        this.sharedPref.edit().putString("dsdkSpPushToken", pushToken).putString("dsdkSpPushPermission", pushPermission.name()).apply();
        // Preferences are written before the fields and before sending, so local state changes
        // even if the request later fails.
        this.pushToken = pushToken;
        this.pushPermission = pushPermission;

        // The push request goes to a separate push base URL, not the main base URL.
        RequestType requestType = RequestType.REQUEST_POST;
        // Decided from persisted murid and token at send time, so a token stored by a login that
        // already completed selects the known-user endpoint.
        String subDomain = isLoggedIn()
                ? "/api/pushtoken/SetPushTokenForKnownUser"
                : "/api/pushtoken/SetPushTokenForUnknownUser";
        String urlString = EnvironmentHelper.INSTANCE.getBaseURLForPushToken(environment);
        Parameters requestParams = null;

        //Credentials for Basic auth
        String basicAuthCreds = "<PUSH_API_USER>:<PUSH_API_PASSWORD>";
        //Base64 encode the credentials
        String authStringBase64Encoded = new String(Base64.encode(basicAuthCreds.getBytes(), Base64.NO_WRAP));

        // A separate header map is built here so the Authorization header never enters the shared
        // default headers.
        Parameters headerParams = new Parameters();
        headerParams.put("Content-Type", "application/json");
        headerParams.put("Accept", "application/json");
        // Basic auth value is "Basic " followed by Base64 of "user:password" without line breaks.
        headerParams.put("Authorization", "Basic " + authStringBase64Encoded);

        // murid and urid are read from the fields at call time and may be null for a guest or
        // before init completes.
        PushTokenInfo params = new PushTokenInfo(
                this.authCode
                , type
                , pushToken
                , AcronymHelper.INSTANCE.getIDAsInt(this.acronym)
                , this.murid
                , this.urid
                , pushPermission
                , this.osVersion
                , this.appVersion
                , reason  );

        // The response is mapped into a BooleanResult. A null resultCallback makes
        // AsyncRequestCallback drop both outcomes.
        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , headerParams
                , requestParams
                , params.toJSON()
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );
        //Triggers the request
        request
                .execute(urlString + subDomain);
    }


    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param appInitInfo Params needed for app initialization
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void appInitHelper(AppInitInfo appInitInfo, ResultCallback<AppInitResult> resultCallback){
        // The app init response is persisted by AsyncRequestCallback before resultCallback runs.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/App/AppInitialisation";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        // Body serialised now, so later field changes do not alter this request.
        String requestBody = appInitInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<AppInitResult>(new AppInitResult(), resultCallback)
        );
        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void appOpeningHelper(ResultCallback<AppOpeningResult> resultCallback) {
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/App/AppOpening";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        // lastOpening is the field value at this moment. See init for whether it holds the
        // previous or the new opening time.
        String requestBody = new AppOpeningInfo(channel, authCode, lastOpening, murid, urid, clientId).toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<AppOpeningResult>(new AppOpeningResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param changeEmailInfo Params needed for email changing
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */

    private void changeEmailHelper(ChangeEmailInfo changeEmailInfo, ResultCallback<BooleanResult> resultCallback) {
        // POST with a JSON body and no query parameters; the same shape is used by most helpers
        // below.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/ChangeEmail";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = changeEmailInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );
        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param changePasswordInfo Params needed for password change
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void changePasswordHelper(ChangePasswordInfo changePasswordInfo, ResultCallback<BooleanResult> resultCallback) {
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/ChangePassword";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = changePasswordInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param addressCreationInfo The Parameters needed for address creation
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void createAddressHelper(AddressCreationInfo addressCreationInfo, ResultCallback<AddressCreationResult> resultCallback) {
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/Address/CreateAddress";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = addressCreationInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<AddressCreationResult>(new AddressCreationResult(), resultCallback)
        );
        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param customerPreferenceInfo The parameters needed for customer preference call
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void customerPreferenceHelper(CustomerPreferenceInfo customerPreferenceInfo, ResultCallback<BooleanResult> resultCallback) {
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/App/CustomerPreference";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = customerPreferenceInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param deactivateCustomerInfo he parameters needed for customer deactivation
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void deactivateCustomerHelper(DeactivateCustomerInfo deactivateCustomerInfo, ResultCallback<BooleanResult> resultCallback) {
        // DELETE with both a JSON body and an empty parameter set. Credentials travel in the body.
        RequestType requestType = RequestType.REQUEST_DELETE;
        String domainString = "/User/DeactivateCustomer";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();

        String requestBody = deactivateCustomerInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param deleteAdressInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void deleteCustomerAddressHelper(final String addressId, DeleteAdressInfo deleteAdressInfo, ResultCallback<BooleanResult> resultCallback) {
        // The address id is sent as a query parameter; the credentials are in the body.
        RequestType requestType = RequestType.REQUEST_DELETE;
        String domainString = "/Address/DeleteCustomerAddress";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        // A null addressId is put into the parameters unchanged.
        requestParams.put("addressid", addressId);

        String requestBody = deleteAdressInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param deleteCustomerInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated callback
     */
    private void deleteCustomerHelper(DeleteCustomerInfo deleteCustomerInfo, final ResultCallback<BooleanResult> resultCallback) {
        // Delete sends DELETE with a JSON body, like deactivate.
        RequestType requestType = RequestType.REQUEST_DELETE;
        String domainString = "/User/DeleteCustomer";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        String requestBody = deleteCustomerInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), new ResultCallback<BooleanResult>() {
                    @Override
                    public void onCompletion(BooleanResult response) {
                        // The mapped object is always passed on completion, so this call does not
                        // see null from AsyncRequestCallback. Credentials are cleared only on a
                        // successful result.
                        if(response.wasSuccessful()){
                            resetUserCredentials();
                        }
                        // The wrapped callback is called without a null check, so deleteCustomer
                        // requires a non-null callback.
                        resultCallback.onCompletion(response);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        resultCallback.onFailure(errorCode);
                    }
                }
        )
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param digitCardInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated callback
     */
    private void digitCardHelper(DigitCardInfo digitCardInfo, ResultCallback<CardIssueResult> resultCallback) {
        // Not called from any public method in the shown code. Its result maps to CardIssueResult,
        // which is not a persisting type.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/Card/DigitCard";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = digitCardInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<CardIssueResult>(new CardIssueResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param customerAddressInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void editCustomerAddressHelper(final String addressId, AddressCreationInfo customerAddressInfo, ResultCallback<BooleanResult> resultCallback) {
        // PUT with the id as a query parameter and the full address in the body.
        RequestType requestType = RequestType.REQUEST_PUT;
        String domainString = "/Address/EditAddress";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        requestParams.put("addressid", addressId);

        String requestBody = customerAddressInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param customerInfo      The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void editCustomerInfoHelper(CustomerInfo customerInfo, ResultCallback<BooleanResult> resultCallback) {
        RequestType requestType = RequestType.REQUEST_PUT;
        String domainString = "/User/EditCustomerData";
        String urlString = getBaseUrl();
        // An empty parameter set is passed rather than null, so PUT here carries only the body.
        Parameters requestParams = new Parameters();

        String requestBody = customerInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param forgotPasswordInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void forgotPasswordHelper(ForgotPasswordInfo forgotPasswordInfo, ResultCallback<BooleanResult> resultCallback) {
        // Only channel, authcode, urid, email and clientId are needed, so no login is required.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/ForgotPassword";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = forgotPasswordInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param addressId The address id provided by getCustomerAddressHelper
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void getCustomerAddressDetailsHelper(final String addressId, final String authCode, final String urid, final String murid, final String accessToken, final String clientId, ResultCallback<SingleAddressResult> resultCallback) {
        // GET carries no body. All credentials use the "input." prefix, except the address id.
        RequestType requestType = RequestType.REQUEST_GET;
        String domainString = "/Address/AddressDetails";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        requestParams.put("addressid", addressId);
        requestParams.put("input.channel", channel);
        requestParams.put("input.authcode", authCode);
        requestParams.put("input.urid", urid);
        requestParams.put("input.murid", murid);
        requestParams.put("input.accessToken", accessToken);
        // The key is spelled "ClientID" exactly as here; the other keys are lower case.
        requestParams.put("input.ClientID", clientId);

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , null
                , new AsyncRequestCallback<SingleAddressResult>(new SingleAddressResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param authCode App authcode
     * @param urid Customer urid
     * @param murid Customer session murid
     * @param accessToken Customer accesstoken
     * @param clientId App-Id
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void getCustomerAddressesHelper(final String authCode, final String urid, final String murid, final String accessToken, final String clientId, ResultCallback<CustomerAddresses> resultCallback) {
        // GET with credentials as query parameters and no body.
        RequestType requestType = RequestType.REQUEST_GET;
        String domainString = "/Address/GetCustomerAddress";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        requestParams.put("input.channel", channel);
        requestParams.put("input.authcode", authCode);
        requestParams.put("input.urid", urid);
        requestParams.put("input.murid", murid);
        requestParams.put("input.accessToken", accessToken);
        requestParams.put("input.ClientID", clientId);

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , null
                , new AsyncRequestCallback<CustomerAddresses>(new CustomerAddresses(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param urid Customer urid
     * @param murid Customer session murid
     * @param authCode App authcode
     * @param accessToken Customer accesstoken
     * @param clientId App-Id
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void getCustomerDataHelper(final String urid, final String murid, final String authCode, final String accessToken, final String clientId, ResultCallback<CustomerData> resultCallback) {
        // Same query parameters as the address list, put in a different order; order does not
        // change the keys sent.
        RequestType requestType = RequestType.REQUEST_GET;
        String domainString = "/User/GetCustomerData";
        String urlString = getBaseUrl();
        Parameters requestParams = new Parameters();
        requestParams.put("input.murid", murid);
        requestParams.put("input.urid", urid);
        requestParams.put("input.authcode", authCode);
        requestParams.put("input.channel", channel);
        requestParams.put("input.accessToken", accessToken);
        requestParams.put("input.ClientID", clientId);

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , null
                , new AsyncRequestCallback<CustomerData>(new CustomerData(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param keepAliveInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void keepAliveHelper(KeepAliveInfo keepAliveInfo, ResultCallback<KeepAliveResult> resultCallback) {
        // KeepAliveResult is mapped and its murid, token and TTL refresh the stored auth values.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/KeepAlive";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = keepAliveInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<KeepAliveResult>(new KeepAliveResult(), resultCallback)
        );

        // Executed before keepAlive sends the push notification, but both run independently.
        request.execute(urlString + domainString);
    }

    /**
     * Requests the login with given login-parameters
     *
     * @param loginInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the login data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void loginHelper(LoginInfo loginInfo, ResultCallback<LoginResult> resultCallback) {
        // A successful LoginResult stores murid, token and expiration before the user callback
        // runs.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/Login";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = loginInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<LoginResult>(new LoginResult(), resultCallback)
        );

        request.execute(urlString + domainString);
    }

    /**
     * Requests the logout with given logout-parameters
     *
     * @param logoutInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the logout data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void logoutHelper(LogoutInfo logoutInfo, final ResultCallback<BooleanResult> resultCallback) {
        // Logout itself persists nothing; the logout method clears credentials on success.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/Logout";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = logoutInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<BooleanResult>(new BooleanResult(), resultCallback)
        );

        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param registrationInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void registerHelper(RegistrationInfo registrationInfo, ResultCallback<RegistrationResult> resultCallback) {
        // A successful RegistrationResult stores the returned murid, token and expiration, so the
        // user counts as logged in afterwards.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/User/Register";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = registrationInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<RegistrationResult>(new RegistrationResult(), resultCallback)
        );
        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param cardIssueInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void replaceCardHelper(CardIssueInfo cardIssueInfo, ResultCallback<CardIssueResult> resultCallback) {
        // Card helpers share CardIssueResult as response type, which AsyncRequestCallback does not
        // persist from.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/Card/ReplaceCard";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = cardIssueInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<CardIssueResult>(new CardIssueResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param physicalCardInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */
    private void requestPhysicalCardHelper(CardIssueInfo physicalCardInfo, ResultCallback<CardIssueResult> resultCallback) {
        // Same request shape as replaceCardHelper, sent to a different endpoint.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/Card/RequestPhysicalCard";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = physicalCardInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<CardIssueResult>(new CardIssueResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }

    /**
     * Configures AsyncTask which is sent to DConnector
     *
     * @param issueCardInfo The implementation of {@link com.galvelix.library.user.data.ApiJSONObject}, holding the parameter data, for HTTP body
     * @param resultCallback The dedicated result callback which is triggered after request is completed
     */

    private void issueCardHelper(CardIssueInfo issueCardInfo, ResultCallback<CardIssueResult> resultCallback) {
        // Same request shape as the other card helpers, sent to the card issue endpoint.
        RequestType requestType = RequestType.REQUEST_POST;
        String domainString = "/Card/CardIssue";
        String urlString = getBaseUrl();
        Parameters requestParams = null;

        String requestBody = issueCardInfo.toJSON();

        AsyncRequestTask request = new AsyncRequestTask(
                requestType
                , getDefaultHeaders()
                , requestParams
                , requestBody
                , new AsyncRequestCallback<CardIssueResult>(new CardIssueResult(), resultCallback)
        );

        //Triggers the request
        request.execute(urlString + domainString);
    }
}
