package com.galvelix.library.bita;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvelix.library.bita.api.AdressValidierungApi;
import com.galvelix.library.bita.api.DeviceLogApi;
import com.galvelix.library.bita.api.GetCityStoreDataApi;
import com.galvelix.library.bita.api.GetCustomerDataApi;
import com.galvelix.library.bita.api.GetGeoDistanceApi;
import com.galvelix.library.bita.api.PraeInitialApi;
import com.galvelix.library.bita.api.Ship2HomeSubServiceApi;
import com.galvelix.library.bita.api.StockServiceGateApi;
import com.galvelix.library.bita.api.StockShip2HomeApi;
import com.galvelix.library.bita.api.VariantAbfrageApi;
import com.galvelix.library.bita.api.VariantStockApi;
import com.galvelix.library.bita.api.VkstAdressInfoApi;
import com.galvelix.library.bita.callback.CallbackAddresses;
import com.galvelix.library.bita.callback.CallbackListOfStores;
import com.galvelix.library.bita.callback.CallbackListOfUserProfiles;
import com.galvelix.library.bita.callback.CallbackMultiStock;
import com.galvelix.library.bita.callback.CallbackNewsletter;
import com.galvelix.library.bita.callback.CallbackOpeningHours;
import com.galvelix.library.bita.enums.Channel;
import com.galvelix.library.bita.manager.ClientManager;
import com.galvelix.library.bita.model.ClientData;
import com.galvelix.library.bita.model.OccLogIn;
import com.galvelix.library.bita.model.OccNewsletter;
import com.galvelix.library.bita.model.ReqRequestStock;
import com.galvelix.library.bita.model.RequestAdressValidation;
import com.galvelix.library.bita.model.RequestCreateOrder;
import com.galvelix.library.bita.model.RequestDeviceLog;
import com.galvelix.library.bita.model.RequestGeoDistanceVKST;
import com.galvelix.library.bita.model.RequestGetCityStoreData;
import com.galvelix.library.bita.model.RequestGetCustomerData;
import com.galvelix.library.bita.model.RequestInitialisationData;
import com.galvelix.library.bita.model.RequestStockShip2Home;
import com.galvelix.library.bita.model.RequestVariantStock;
import com.galvelix.library.bita.model.RequestVariants;
import com.galvelix.library.bita.model.RequestVkstInformations;
import com.galvelix.library.bita.model.ResponseAdressValidation;
import com.galvelix.library.bita.service.ListofStores;
import com.galvelix.library.bita.service.LogInForAddresses;
import com.galvelix.library.bita.service.ServiceNewsletter;
import com.galvelix.library.bita.service.ServiceOpeningHours;
import com.galvelix.library.bita.service.ServiceSyncUserProfiles;
import com.galvelix.library.bita.service.StockServiceNew;
import com.galvelix.library.common.enums.Acronym;
import com.galvelix.library.common.preferences.OccPreferences;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponseImpl;
import com.google.gson.internal.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The connector is the basic class to execute the OCC and bita services. It provides the services
 * available. After a successful execution of one of the service methods the server variables
 * returned will be persisted.
 */
public class BConnector {

  /**
   * Static and shared by every instance, so each constructor call and setNewBaseUrl replace the
   * value for all connectors; the last writer wins.
   */
  protected static String basePath = BConnector.basePathDefault;

  private static final String basePathDefault = "https://occ-bita.example";

  /**
   * Uses the built-in default base path; the other constructor takes a caller-supplied one.
   */
  public BConnector(Context applicationContext, Channel channel, Acronym company) {
    init(applicationContext, channel, company, basePathDefault);
  }

  public BConnector(
      Context applicationContext,
      Channel channel,
      Acronym company,
      String basePath) {
    init(applicationContext, channel, company, basePath);
  }

  // *** CLASS VARIABLES ***

  private String authcode;
  private String totpSecret;
  private String urid;
  private String qrcodeversion;
  private SharedPreferences sharedPref;
  private Context applicationCtx;
  private ClientManager clientManager;
  private Channel channel;
  private String logedUser;

  /**
   * Loads persisted credentials from the encrypted preferences file, so a connector built after a
   * previous run starts with the stored authcode, URID, TOTP secret and logged user. Any of them
   * is null if it was never stored.
   */
  private void init(
      Context applicationContext, Channel channel, Acronym company, String basePathLocal) {

    applicationCtx = applicationContext;
    clientManager = new ClientManager(company);
    this.channel = channel;
    sharedPref =
        OccPreferences.INSTANCE.init(
            applicationContext, ConnectionConstants.DSDK_ENCRYPTED_SHARED_PREFERENCE);
    totpSecret = sharedPref.getString(ConnectionConstants.DSDK_SP_TOTP_SECRET, null);
    urid = sharedPref.getString(ConnectionConstants.DSDK_SP_URID, null);
    // Overwrites the static base path for every existing instance, and it is not read back from
    // DSDK_SP_BASE_URL here, so a URL saved with setNewBaseUrl is not restored by constructing a
    // new connector.
    basePath = basePathLocal;
    authcode = sharedPref.getString(ConnectionConstants.DSDK_SP_AUTHCODE, null);
    logedUser = sharedPref.getString(ConnectionConstants.DSDK_SP_LOGGED_USER, null);
  }

  /**
   * Copies the credentials found in a successful service result into the fields and the
   * preferences. Only results that are m_2 instances are read; any other type is ignored without
   * error.
   */
  private void parseResultIntoVariables(Object result) {
    // TODO könnte über gson automatisch gemappt werden
    if (result != null && result instanceof m_2) {
      SharedPreferences.Editor editor = sharedPref.edit();
      // The map is read with the TAG_ keys for authcode and URID, but with the preference key
      // DSDK_SP_TOTP_SECRET for the TOTP secret, so a result carries that secret only under that
      // exact name.
      if (((m_2) result).containsKey(ConnectionConstants.TAG_AUTHCODE)) {
        // The cast assumes a String value; a non-string value under this key throws
        // ClassCastException on the callback thread before the caller's callback runs.
        authcode = (String) ((m_2) result).get(ConnectionConstants.TAG_AUTHCODE);
        editor.putString(ConnectionConstants.DSDK_SP_AUTHCODE, authcode);
      }
      if (((m_2) result).containsKey(ConnectionConstants.DSDK_SP_TOTP_SECRET)) {
        totpSecret = (String) ((m_2) result).get(ConnectionConstants.DSDK_SP_TOTP_SECRET);
        editor.putString(ConnectionConstants.DSDK_SP_TOTP_SECRET, totpSecret);
      }
      if (((m_2) result).containsKey(ConnectionConstants.TAG_QR_CODE_RELEASE)) {
        // The QR code release is kept in memory only and is never written to preferences, so it is
        // lost when the connector is rebuilt.
        qrcodeversion = (String) ((m_2) result).get(ConnectionConstants.TAG_QR_CODE_RELEASE);
      }
      if (((m_2) result).containsKey(ConnectionConstants.TAG_URID)) {
        urid = (String) ((m_2) result).get(ConnectionConstants.TAG_URID);
        editor.putString(ConnectionConstants.DSDK_SP_URID, urid);
      }
      // commit() writes synchronously, so the values are stored before the caller's callback runs.
      // It is called even when no key matched, which commits an empty edit.
      editor.commit();
    }
  }

  /**
   * This method is be called to use the service GetCityStoreDataApi.
   *
   * @param body RequestGetCityStoreData: The request data to identify the city details.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getCityStoreData(
      RequestGetCityStoreData body, final ServiceCallback<Object, Void> callback) {
    GetCityStoreDataApi apiService = new GetCityStoreDataApi();
    try {
      apiService.getCityStoreDataGetCityStoreDataAsync(
          body,
          new ApiCallback<Object>() {
            // Failure passes the error body as the result argument and leaves the third argument
            // null, so callers read failure details from the result slot. The status code is the
            // one the API reported.
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              // Only a non-null result can update the stored credentials; a null result still
              // reaches the callback with its status code.
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      // An ApiException thrown while the call is being set up produces status -1 with the error
      // body in the third slot. That differs from the async failure path, which puts the body in
      // the second slot.
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service GetCustomerDataApi.
   *
   * @param body RequestGetCustomerData: The request data to identify the customer details.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getCustomerData(
      RequestGetCustomerData body, final ServiceCallback<Object, Void> callback) {
    GetCustomerDataApi apiService = new GetCustomerDataApi();
    try {
      apiService.getCustomerDataGetCardDataAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service DeviceLogApi.
   *
   * @param body RequestDeviceLog: The request data with all details to make a DeviceLog.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getDeviceLog(RequestDeviceLog body, final ServiceCallback<Object, Void> callback) {
    // Unlike the other wrappers, the synchronous exception here is not printed; the callback still
    // receives -1.
    DeviceLogApi apiService = new DeviceLogApi();
    try {
      apiService.deviceLogAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service GetGeoDistanceApi.
   *
   * @param firmenNr Integer: The company number
   * @param longitude Double: The current location to find neighbourhood
   * @param latitude Double: The current location to find neighbourhood
   * @param wishDistance Integer: The area we need to look for stores
   * @param vkstNr Integer: The store number
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getGeoDistance(
      Integer firmenNr,
      Double longitude,
      Double latitude,
      Integer wishDistance,
      Integer vkstNr,
      final ServiceCallback<Object, Void> callback) {

    // Adds the stored logged user to the request, so it is null until a value has been persisted
    // under DSDK_SP_LOGGED_USER.
    RequestGeoDistanceVKST body = new RequestGeoDistanceVKST();
    body.setFirmenNr(firmenNr);
    body.setLatitude(latitude);
    body.setWishDistance(wishDistance);
    body.setLongitude(longitude);
    body.setVkSTNr(vkstNr);
    body.setLogedUser(logedUser);

    GetGeoDistanceApi apiService = new GetGeoDistanceApi();
    try {
      apiService.getGeoDistanceGetGeoDistanceToVkstAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service ListofStores.
   *
   * @param online String: The store id; the online store id is used when null or empty
   * @param callback CallbackListOfStores: receives the result of the service.
   */
  public void getListOfStores(String online, CallbackListOfStores callback) {
    // A null or empty id is replaced by the online shop VKST as text.
    if (online == null || online.isEmpty()) {
      online = provideOnlineId();
    }
    ClientData data = clientManager.getData();
    ListofStores service = new ListofStores(data, online);
    service.execute(callback);
  }

  /**
   * This method is be called to use the service StockServiceNew.
   *
   * @param matno String: Put matno to can pull the stock
   * @param stores List<String>: List with stores where you need the stock information
   * @param online boolean: Adds the online store if true
   * @param callback CallbackMultiStock: receives the result of the service.
   */
  public void getMultiStock(
      String matno, List<String> stores, boolean online, CallbackMultiStock callback) {

    // Copies the list so the caller's list is never modified. A null stores list throws
    // NullPointerException here.
    ArrayList<String> vkstliste = new ArrayList<>(stores);
    ClientData data = clientManager.getData();
    // The presence check and the added value both come from getOnlineShopVKST, so the online id is
    // added at most once. For example, stores ["12"] with online shop 999 becomes ["12", "999"].
    if (online && !vkstliste.contains(provideOnlineId())) {
      vkstliste.add(String.valueOf(data.getOnlineShopVKST()));
    }

    // Passes the client's stock id from ClientData as the service's standard stock.
    int standard = data.getIdStock();
    StockServiceNew sS = new StockServiceNew(standard, matno, vkstliste);
    sS.execute(callback);
  }

  /**
   * This method is be called to use the service ServiceOpeningHours.
   *
   * @param vkst String: The vkst you want to get the opening hours
   * @param callback CallbackOpeningHours: receives the result of the service.
   */
  public void getOpeningHours(String vkst, CallbackOpeningHours callback) {
    ClientData data = clientManager.getData();
    ServiceOpeningHours sOpen =
        new ServiceOpeningHours(data.getIdCompany(), data.getIdDivision(), vkst);
    sOpen.execute(callback);
  }

  /**
   * This method is be called to use the service StockServiceGateApi.
   *
   * @param body ReqRequestStock: The request object with all details to pull the stock details
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getStock(ReqRequestStock body, final ServiceCallback<Object, Void> callback) {

    StockServiceGateApi apiService = new StockServiceGateApi();

    try {
      apiService.stockServiceGateGetRequestStockAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service VkstAdressInfoApi.
   *
   * @param body RequestVkstInformations: The request details with the vkst you want to pull the
   *     address details.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getStoreAddress(
      RequestVkstInformations body, final ServiceCallback<Object, Void> callback) {

    VkstAdressInfoApi apiService = new VkstAdressInfoApi();

    try {
      apiService.vkstAdressInfoGetVkstInformationAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service ServiceSyncUserProfiles.
   *
   * @param storeid String: The store id; the online store id is used when empty
   * @param callback CallbackListOfUserProfiles: receives the result of the service.
   */
  public void getUserProfiles(String storeid, CallbackListOfUserProfiles callback) {
    // Only an empty id is replaced. A null storeid throws NullPointerException here, unlike
    // getListOfStores, which accepts null.
    if (storeid.isEmpty()) {
      storeid = provideOnlineId();
    }
    ClientData data = clientManager.getData();
    ServiceSyncUserProfiles syncUserProfils = new ServiceSyncUserProfiles(data, storeid);
    syncUserProfils.execute(callback);
  }

  /**
   * This method is be called to use the service VariantStockApi.
   *
   * @param body RequestVariantStock: The request details with the stock you want to pull
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getVariantStock(
      RequestVariantStock body, final ServiceCallback<Object, Void> callback) {

    VariantStockApi apiService = new VariantStockApi();

    try {
      apiService.variantStockAvilableVariantsAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service VariantAbfrageApi.
   *
   * @param body RequestVariants: The request details to pull variants
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void getVariants(RequestVariants body, final ServiceCallback<Object, Void> callback) {

    VariantAbfrageApi apiService = new VariantAbfrageApi();

    try {
      apiService.variantAbfrageVariantsRequestAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to init the connector with credentials, e.g. from the service
   * PraeInitialApi. The values are stored in the preferences.
   *
   * @param authcode String: the auth code
   * @param urid String: the URID
   * @param totpToken String: the TOTP secret
   */
  public void initCredentials(String authcode, String urid, String totpToken) {
    SharedPreferences.Editor editor = sharedPref.edit();
    this.authcode = authcode;
    this.urid = urid;
    totpSecret = totpToken;
    editor.putString(ConnectionConstants.DSDK_SP_AUTHCODE, authcode);
    editor.putString(ConnectionConstants.DSDK_SP_URID, urid);
    editor.putString(ConnectionConstants.DSDK_SP_TOTP_SECRET, totpToken);
    editor.commit();
  }

  /**
   * This method is be called to use the LogInForAddresses service.
   *
   * @param occLogIn OccLogIn: the login data
   * @param callback CallbackAddresses: receives the result of the service.
   */
  public void logInForAddresses(OccLogIn occLogIn, CallbackAddresses callback) {
    ClientData data = clientManager.getData();
    LogInForAddresses login = new LogInForAddresses(channel, data, occLogIn);
    login.execute(callback);
  }

  /** @return boolean is initialisation needed or done */
  public boolean needsInitialisation() {
    return sharedPref == null
        || sharedPref.getString(ConnectionConstants.DSDK_SP_AUTHCODE, null) == null
        || sharedPref.getString(ConnectionConstants.DSDK_SP_URID, null) == null;
  }

  /**
   * This method is be called to use the service ServiceNewsletter.
   *
   * @param news OccNewsletter: The newsletter object with all values set.
   * @param callback CallbackNewsletter: receives the result of the service.
   */
  public void orderNewsletter(OccNewsletter news, CallbackNewsletter callback) {
    String storeId;
    ClientData data = clientManager.getData();
    // An empty store id falls back to the online shop VKST. A null id throws NullPointerException.
    if (news.getIdStore().isEmpty()) {
      storeId = String.valueOf(data.getOnlineShopVKST());
    } else {
      storeId = news.getIdStore();
    }
    String chistaId = String.valueOf(data.getIdChista());
    ServiceNewsletter service = new ServiceNewsletter(chistaId, storeId, news);
    service.execute(callback);
  }

  /**
   * This method is be called to use the service PraeInitialApi. Returned credentials are stored.
   *
   * @param body RequestInitialisationData: The request values needed.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body. A status code lower than 0 means the request could not be executed.
   */
  public void praeInit(
      RequestInitialisationData body, final ServiceCallback<Object, Void> callback) {

    PraeInitialApi apiService = new PraeInitialApi();

    try {
      apiService.praeInitialAppInstallAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to provide a online id for services.
   *
   * @return String: The online id
   */
  public String provideOnlineId() {
    ClientData data = clientManager.getData();
    return String.valueOf(data.getOnlineShopVKST());
  }

  /** This method is be called to reset all local server storage information. */
  public void resetBConnector() {
    // Clears every key in the file, including the stored base URL, but the in-memory authcode,
    // URID, TOTP secret, logged user and static basePath keep their values until a new connector
    // is built. apply() writes asynchronously.
    sharedPref.edit().clear().apply();
  }

  /**
   * This method is be called to provide a new url for all services.
   *
   * @param newBasePath String: the new base url, or null to remove the stored one
   */
  public void setNewBaseUrl(String newBasePath) {
    // A null path removes the stored URL and also sets the static basePath to null for all
    // instances.
    if (newBasePath == null) {
      sharedPref.edit().remove(ConnectionConstants.DSDK_SP_BASE_URL).apply();
    } else {
      sharedPref.edit().putString(ConnectionConstants.DSDK_SP_BASE_URL, newBasePath).apply();
    }
    basePath = newBasePath;
  }

  /**
   * This method is be called to use the service Ship2HomeSubServiceApi.
   *
   * @param body RequestCreateOrder: The order object with all needed information to create an
   *     order.
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void shipToHome(RequestCreateOrder body, final ServiceCallback<Object, Void> callback) {

    Ship2HomeSubServiceApi apiService = new Ship2HomeSubServiceApi();

    try {
      apiService.ship2HomeSubServiceShipToHomeServiceAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /**
   * This method is be called to use the service StockShip2HomeApi.
   *
   * @param body RequestStockShip2Home: The request details with the stock you want to pull
   * @param callback ServiceCallback<Object, Void>: receives the status code and the result or the
   *     error body.
   */
  public void stockShipToHome(
      RequestStockShip2Home body, final ServiceCallback<Object, Void> callback) {

    StockShip2HomeApi apiService = new StockShip2HomeApi();

    try {
      apiService.stockShip2HomeStockShip2HomeAsync(
          body,
          new ApiCallback<Object>() {
            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              if (e != null) {
                callback.handle(new ServiceResponseImpl<>(statusCode, e.getResponseBody(), null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onSuccess(
                Object result, int statusCode, Map<String, List<String>> responseHeaders) {
              if (result != null) {
                parseResultIntoVariables(result);
                callback.handle(new ServiceResponseImpl<>(statusCode, result, null));
              } else {
                callback.handle(new ServiceResponseImpl<>(statusCode, null, null));
              }
            }

            @Override
            public void onUploadProgress(
                long bytesWritten, long contentLength, boolean isDone) {
            }

            @Override
            public void onDownloadProgress(
                long bytesRead, long contentLength, boolean isDone) {
            }
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(-1, null, e.getResponseBody()));
    }
  }

  /** This method is be called to use the service AdressValidierungApi. */
  public void validateAddress(
      RequestAdressValidation body, final ServiceCallback<ResponseAdressValidation, Void> callback) {

    AdressValidierungApi apiService = new AdressValidierungApi();

    try {
      apiService.adressValidierungAddrcheckAsync(
          body,
          new ApiCallback<ResponseAdressValidation>() {
            @Override
            public void onSuccess(
                ResponseAdressValidation result,
                int statusCode,
                Map<String, List<String>> responseHeaders) {
              callback.handle(new ServiceResponseImpl<>(200, result, null));
            }

            @Override
            public void onFailure(
                ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
              // The error body goes in the third slot here, not the second as in the other
              // wrappers. A null exception would throw NullPointerException.
              callback.handle(new ServiceResponseImpl<>(400, null, e.getResponseBody()));
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {}

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {}
          });
    } catch (ApiException e) {
      e.printStackTrace();
      callback.handle(new ServiceResponseImpl<>(400, null, e.getResponseBody()));
    }
  }
}
