/*
 * Implements BConnector by building gateway request objects from caller data and handing each one,
 * together with the shared BitaGatewayProvider, to a new per-call service object whose execute
 * method reports to the supplied callback. The provider's identifier is read on each call and
 * supplies the company number, client and acronym that several methods merge into their requests.
 * Three public methods that take a ServiceCallback skip the service objects. They call generated
 * API classes directly on the provider's client and turn each async outcome into a
 * ServiceResponseImpl. The RequestShip2HomeOrder overload of shipToHome expands flat caller fields
 * into a full RequestCreateOrder and then takes the same test-or-live path as the other overload.
 */
package com.galvelix.library.hybris.bita.internal;

import com.galvelix.library.core.enums.Acronym;
import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.core.enums.Client;
import com.galvelix.library.core.enums.Environment;
import com.galvelix.library.hybris.bita.ApiCallback;
import com.galvelix.library.hybris.bita.ApiException;
import com.galvelix.library.hybris.bita.BConnector;
import com.galvelix.library.hybris.bita.api.PraeInitialApi;
import com.galvelix.library.hybris.bita.api.Ship2HomeSubServiceApi;
import com.galvelix.library.hybris.bita.api.Ship2HomeSubServiceTestApi;
import com.galvelix.library.hybris.bita.callback.CallbackAddressValidation;
import com.galvelix.library.hybris.bita.callback.CallbackAddresses;
import com.galvelix.library.hybris.bita.callback.CallbackCustomerData;
import com.galvelix.library.hybris.bita.callback.CallbackDeviceLog;
import com.galvelix.library.hybris.bita.callback.CallbackListOfEmployeeProfiles;
import com.galvelix.library.hybris.bita.callback.CallbackListOfStores;
import com.galvelix.library.hybris.bita.callback.CallbackMultiStock;
import com.galvelix.library.hybris.bita.callback.CallbackNewsletter;
import com.galvelix.library.hybris.bita.callback.CallbackOpeningHours;
import com.galvelix.library.hybris.bita.callback.CallbackShipToHome;
import com.galvelix.library.hybris.bita.callback.CallbackStockShipToHome;
import com.galvelix.library.hybris.bita.callback.CallbackStoreAddress;
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider;
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestAddressValidation;
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestCustomerData;
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestStockShip2Home;
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestVkstInformation;
import com.galvelix.library.hybris.bita.model.CompanyIdentifier;
import com.galvelix.library.hybris.bita.model.CustomerDetailsData;
import com.galvelix.library.hybris.bita.model.OccLogIn;
import com.galvelix.library.hybris.bita.model.OccNewsletter;
import com.galvelix.library.hybris.bita.model.RequestCreateOrder;
import com.galvelix.library.hybris.bita.model.RequestDeviceLog;
import com.galvelix.library.hybris.bita.model.RequestInitialisationData;
import com.galvelix.library.hybris.bita.model.StoreIdentifier;
import com.galvelix.library.hybris.bita.model.StoreIdentifierExternalKeys;
import com.galvelix.library.hybris.bita.model.StoreIdentifierInternalKeys;
import com.galvelix.library.hybris.bita.model.TargetAdress;
import com.galvelix.library.hybris.bita.model.request.RequestAddressValidation;
import com.galvelix.library.hybris.bita.model.request.RequestCustomerData;
import com.galvelix.library.hybris.bita.model.request.RequestShip2HomeOrder;
import com.galvelix.library.hybris.bita.model.request.RequestStockShip2Home;
import com.galvelix.library.hybris.bita.model.request.RequestVkstInformation;
import com.galvelix.library.hybris.bita.service.ListofStores;
import com.galvelix.library.hybris.bita.service.LogInForAddresses;
import com.galvelix.library.hybris.bita.service.ServiceAddressValidation;
import com.galvelix.library.hybris.bita.service.ServiceGetCustomerData;
import com.galvelix.library.hybris.bita.service.ServiceGetStoreAddress;
import com.galvelix.library.hybris.bita.service.ServiceLogOrder;
import com.galvelix.library.hybris.bita.service.ServiceNewsletter;
import com.galvelix.library.hybris.bita.service.ServiceOpeningHours;
import com.galvelix.library.hybris.bita.service.ServiceShipToHome;
import com.galvelix.library.hybris.bita.service.ServiceShipToHomeTest;
import com.galvelix.library.hybris.bita.service.ServiceStockShipToHome;
import com.galvelix.library.hybris.bita.service.ServiceSyncUserProfiles;
import com.galvelix.library.hybris.bita.service.StockServiceNew;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponseImpl;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class BConnectorImpl implements BConnector {
    /**
     * Read only by logInForAddresses; every other call needs just the provider.
     */
    private final Channel channel;
    /**
     * Shared by every call. It is the source of configuration, the HTTP client and the identifier
     * that requests copy company, client and acronym from.
     */
    private final BitaGatewayProvider provider;
    /**
     * The same value is copied into the customer data request, the stock request and every
     * RequestCreateOrder built by the flat ship-to-home overload.
     */
    private final String authCode = "YOUR_AUTH_CODE";


    /**
     * Called through BConnectorImpl_Factory.newInstance when the dependency graph builds the
     * connector.
     */
    @Inject
    public BConnectorImpl(BitaGatewayProvider provider, Channel channel) {
        this.channel = channel;
        this.provider = provider;
    }


    @Override
    public void configure(Acronym acronym, Environment environment) {
        // Only forwards to the provider; the connector keeps no configuration of its own.
        provider.configure(acronym, environment);
    }

    @Override
    public void getCustomerData(final RequestCustomerData requestCustomerData, final CallbackCustomerData callback) {
        // The company from the identifier is a String parsed to int, so "12" becomes 12. A
        // non-numeric value throws NumberFormatException before any service is created.
        BitaRequestCustomerData customerData = new BitaRequestCustomerData(requestCustomerData.getVkstNr(),
                requestCustomerData.getMitarbeiterID(), requestCustomerData.getLoggedUsername(), requestCustomerData.getLand(),
                Integer.parseInt(provider.getIdentifier().getCompany()), requestCustomerData.getCardID(), authCode);

        // Each call builds a fresh service object, so no request state carries over between calls.
        new ServiceGetCustomerData(this.provider, customerData).execute(callback);
    }

    @Override
    public void getEmployeeProfiles(final String occUrl, final CallbackListOfEmployeeProfiles callback) {
        new ServiceSyncUserProfiles(this.provider, occUrl).execute(callback);
    }

    @Override
    public void getListOfStores(final CallbackListOfStores callback, boolean countryCode) {
        // The countryCode flag goes through unchanged; its effect lives in ListofStores.
        new ListofStores(this.provider, countryCode).execute(callback);
    }

    @Override
    public void getMultiStock(final String storeNumber, final List<String> ean,
            final boolean countryCode, final CallbackMultiStock callback) {
        new StockServiceNew(this.provider, storeNumber, ean, countryCode).execute(callback);
    }

    @Override
    public void getOpeningHours(final String openingHoursUrl, final CallbackOpeningHours callback) {
        new ServiceOpeningHours(this.provider, openingHoursUrl).execute(callback);
    }

    @Override
    public List<Acronym> getProvidedAcronyms() {
        return provider.getProvidedAcronyms();
    }


    @Override
    public List<Environment> getProvidedEnvironments(final Acronym acronym) {
        return provider.getProvidedEnvironments(acronym);
    }

    @Override
    public void getStoreAddress(final RequestVkstInformation requestVkstInformation,
                                final CallbackStoreAddress callback) {
        // Unlike getCustomerData, this passes the company string through without parsing it.
        BitaRequestVkstInformation requestVkstInformationCallBack = new BitaRequestVkstInformation(requestVkstInformation, this.provider.getIdentifier().getCompany());
        new ServiceGetStoreAddress(this.provider, requestVkstInformationCallBack).execute(callback);
    }

    @Override
    public void logInForAddresses(final OccLogIn occLogIn,
                                  final CallbackAddresses callbackAddresses) {
        // The only call that passes the injected channel to its service.
        new LogInForAddresses(this.channel, this.provider, occLogIn).execute(callbackAddresses);
    }

    @Override
    public void logOrder(final RequestDeviceLog requestDeviceLog, final CallbackDeviceLog callbackDeviceLog) {
        new ServiceLogOrder(this.provider, requestDeviceLog).execute(callbackDeviceLog);
    }

    @Override
    public void orderNewsletter(final OccNewsletter occNewsletter,
            final CallbackNewsletter callbackNewsletter) {
        new ServiceNewsletter(this.provider, occNewsletter).execute(callbackNewsletter);
    }

    public void praeInit(RequestInitialisationData requestInitialisationData, ServiceCallback<Object, Void> callback) {
        // A new API object is built per call on the provider's client, so it always uses the
        // provider's current client.
        PraeInitialApi api = new PraeInitialApi(provider.getClient());
        try {
            // The result arrives asynchronously through this ApiCallback. Each branch reports the
            // HTTP status i and puts any payload in the second argument of ServiceResponseImpl.
            api.praeInitialAppInstallAsync(requestInitialisationData, new ApiCallback<Object>() {
                @Override
                public void onFailure(ApiException e, int i, Map<String, List<String>> map) {
                    // A null exception is still reported with its status, just without a body, so
                    // the callback is invoked on every failure path.
                    if (e != null) {
                        callback.handle(new ServiceResponseImpl(i, e.getResponseBody(), null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }

                @Override
                public void onSuccess(Object o, int i, Map<String, List<String>> map) {
                    // A null result is forwarded as a success with a null payload rather than
                    // turned into a failure.
                    if (o != null) {
                        callback.handle(new ServiceResponseImpl(i, o, null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }
            });
        }  catch (ApiException e) {
            // Reached only when starting the async call itself throws. There is no HTTP status in
            // that case, so -1 is reported, and the response body goes in the third argument
            // instead of the second.
            e.printStackTrace();
            callback.handle(new ServiceResponseImpl(-1, null, e.getResponseBody()));
        }
    }

    /**
     * Follows the same callback mapping as praeInit, but sends the order to
     * Ship2HomeSubServiceApi.
     */
    public void shipToHome(final RequestCreateOrder createOrder, final ServiceCallback<Object, Void> callback) {
        Ship2HomeSubServiceApi api = new Ship2HomeSubServiceApi(provider.getClient());
        try {
            api.ship2HomeSubServiceShipToHomeServiceAsync(createOrder, new ApiCallback<Object>() {
                @Override
                public void onFailure(ApiException e, int i, Map<String, List<String>> map) {
                    if (e != null) {
                        callback.handle(new ServiceResponseImpl(i, e.getResponseBody(), null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }

                @Override
                public void onSuccess(Object o, int i, Map<String, List<String>> map) {
                    if (o != null) {
                        callback.handle(new ServiceResponseImpl(i, o, null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
            callback.handle(new ServiceResponseImpl(-1, null, e.getResponseBody()));
        }
    }

    @Override
    public void shipToHome(RequestCreateOrder requestCreateOrder, CallbackShipToHome callbackShipToHome, boolean shipToHomeTest) {
        // The flag only picks the service class; the same request object goes to the test or the
        // live service.
        if(shipToHomeTest){
            new ServiceShipToHomeTest(this.provider, requestCreateOrder).execute(callbackShipToHome);
        } else {
            new ServiceShipToHome(this.provider, requestCreateOrder).execute(callbackShipToHome);
        }
    }

    @Override
    public void shipToHome(RequestShip2HomeOrder requestShip2HomeOrder, CallbackShipToHome callbackShipToHome, boolean shipToHomeTest) {
        // The buy address is copied field by field from the flat request. Only mandant comes from
        // the provider rather than the caller.
        TargetAdress adress = new TargetAdress();
        adress.titleField(requestShip2HomeOrder.getBuyAddressTitle());
        adress.firstNameField(requestShip2HomeOrder.getBuyAddressFirstName());
        adress.lastNameField(requestShip2HomeOrder.getBuyAddressLastName());
        adress.additionField(requestShip2HomeOrder.getBuyAddressAddition());
        adress.streetField(requestShip2HomeOrder.getBuyAddressStreet());
        adress.streetNumberField(requestShip2HomeOrder.getBuyAddressStreetNumber());
        adress.cityField(requestShip2HomeOrder.getBuyAddressCity());
        adress.postalCodeField(requestShip2HomeOrder.getBuyAddressPostalCode());
        adress.countryCodeField(requestShip2HomeOrder.getBuyAddressCountryCode());
        adress.addressCheckPassedField(requestShip2HomeOrder.getBuyAddressAddressCheckPassed());
        // Locale.ROOT keeps the lowercasing of the client enum name independent of the JVM default
        // locale.
        adress.mandant(provider.getIdentifier().getClient().name().toLowerCase(Locale.ROOT));



        //CompanyIdentifer
        CompanyIdentifier cId = new CompanyIdentifier();
        // The enum name goes in as-is here, while both store identifier keys below use the
        // uppercased name.
        cId.companyAcronym(provider.getIdentifier().getAcronym().name());
        // The same Vkst number fills companyNumber here and both the external store number and the
        // internal versteNr below.
        cId.companyNumber(requestShip2HomeOrder.getVkstNumber());
        // Parsing works as in getCustomerData, so a non-numeric company throws before any request
        // is sent.
        cId.firmaNr(Integer.parseInt(provider.getIdentifier().getCompany()));


        //StoreIdentifier
        StoreIdentifier storeIdentifier = new StoreIdentifier();
        StoreIdentifierExternalKeys storeIdentifierExternalKey = new StoreIdentifierExternalKeys();
        storeIdentifierExternalKey.storeNumber(requestShip2HomeOrder.getVkstNumber());
        storeIdentifierExternalKey.companyIdentifier(provider.getIdentifier().getAcronym().name().toUpperCase(Locale.ROOT));
        StoreIdentifierInternalKeys storeIdentifierInternalKeys = new StoreIdentifierInternalKeys();
        storeIdentifierInternalKeys.companyIdentifier(provider.getIdentifier().getAcronym().name().toUpperCase(Locale.ROOT));
        storeIdentifierInternalKeys.versteNr(requestShip2HomeOrder.getVkstNumber());
        // The store identifier carries both key variants, built from the same store number and
        // acronym.
        storeIdentifier.storeIdentifierInternalKeysVaria(storeIdentifierInternalKeys);
        storeIdentifier.storeIdentifierExternalKeysVaria(storeIdentifierExternalKey);

        //Customer Details
        CustomerDetailsData customerDetailsData = new CustomerDetailsData();
        customerDetailsData.emailAdress(requestShip2HomeOrder.getCustomerEmailAddress());
        customerDetailsData.mobileNr(requestShip2HomeOrder.getCustomerMobileNr());
        // Messenger and marketing consent flags are always sent as FALSE, whatever the caller's
        // request holds.
        customerDetailsData.whatsapp(Boolean.FALSE);
        customerDetailsData.viber(Boolean.FALSE);
        customerDetailsData.marketingPermission(Boolean.FALSE);


        RequestCreateOrder requestCreateOrder = new RequestCreateOrder();
        requestCreateOrder.authCode(authCode);
        requestCreateOrder.userID(requestShip2HomeOrder.getUserId());
        requestCreateOrder.deliveryType(requestShip2HomeOrder.getDeliveryType());
        requestCreateOrder.buyAdress(adress);
        requestCreateOrder.country(requestShip2HomeOrder.getCountry());
        // The receiving customer is always marked as the ordering customer, so no separate
        // delivery address is ever attached here.
        requestCreateOrder.receivingCustomerSameAsOrderingCustomer(true);
        // Fixed for every order built by this overload; the caller cannot change it.
        requestCreateOrder.orderType("3");

        requestCreateOrder.company(cId);
        // Gives a pseudo-random value over the non-negative int range; Math.random() < 1 so the
        // cast never reaches Integer.MAX_VALUE.
        requestCreateOrder.transactionNumber((int) (Math.random() * Integer.MAX_VALUE));
        // The store identifier goes in under the device field, and order positions are passed
        // through as the caller's list.
        requestCreateOrder.storeIdentifierByDevice(storeIdentifier);
        requestCreateOrder.setOrderPositions(requestShip2HomeOrder.getOrderPositions());
        requestCreateOrder.setCustomerDialog(customerDetailsData);


        // Both flags are set explicitly so that the order is marked as home delivery and not store
        // delivery.
        requestCreateOrder.setSHIPTOSTORE(Boolean.FALSE);
        requestCreateOrder.setSHIPTOHOME(Boolean.TRUE);

        // Till number, language and notification type are copied unchanged from the caller.
        requestCreateOrder.targetTillNumber(requestShip2HomeOrder.getTargetTillNumber());
        requestCreateOrder.languageCode(requestShip2HomeOrder.getLanguageCode());
        requestCreateOrder.notificationType(requestShip2HomeOrder.getNotificationType());

        // Dispatches exactly as the RequestCreateOrder overload does, once the order is fully
        // assembled.
        if(shipToHomeTest){
            new ServiceShipToHomeTest(this.provider, requestCreateOrder).execute(callbackShipToHome);
        } else {
            new ServiceShipToHome(this.provider, requestCreateOrder).execute(callbackShipToHome);
        }
    }



    /**
     * Same callback mapping as shipToHome above, but the order goes through
     * Ship2HomeSubServiceTestApi, which exposes the same async method name.
     */
    public void shipToHomeTest(RequestCreateOrder createOrder, final ServiceCallback<Object, Void> callback) {
        Ship2HomeSubServiceTestApi api = new Ship2HomeSubServiceTestApi(provider.getClient());
        try {
            api.ship2HomeSubServiceShipToHomeServiceAsync(createOrder, new ApiCallback<Object>() {
                @Override
                public void onFailure(ApiException e, int i, Map<String, List<String>> map) {
                    if (e != null) {
                        callback.handle(new ServiceResponseImpl(i, e.getResponseBody(), null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }

                @Override
                public void onSuccess(Object o, int i, Map<String, List<String>> map) {
                    if (o != null) {
                        callback.handle(new ServiceResponseImpl(i, o, null));
                    } else {
                        callback.handle(new ServiceResponseImpl(i, null, null));
                    }
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
            callback.handle(new ServiceResponseImpl(-1, null, e.getResponseBody()));
        }
    }

    @Override
    public void stockShipToHome(RequestStockShip2Home requestStockShip2Home, CallbackStockShipToHome callbackStockShipToHome) {
        // The stock request is filled by a mix of setters and direct field writes.
        BitaRequestStockShip2Home validation = new BitaRequestStockShip2Home();
        validation.setAuthCode(authCode);
        validation.setVKST(requestStockShip2Home.getVkst());
        validation.setLanguageCode(requestStockShip2Home.getLanguageCode());
        // Integer.valueOf parses the company string just as parseInt does elsewhere; it only boxes
        // the result.
        validation.firma = Integer.valueOf(provider.getIdentifier().getCompany());
        validation.setCountry(requestStockShip2Home.getCountry());
        validation.eshopEshopSku = requestStockShip2Home.getEshopEshopSku();
        validation.quantity = requestStockShip2Home.getQuantity();
        validation.setOrderType(requestStockShip2Home.getOrderType());
        new ServiceStockShipToHome(this.provider, validation).execute(callbackStockShipToHome);
    }

    @Override
    public void validateAddress(RequestAddressValidation requestAddressValidation, final CallbackAddressValidation callback) {
        // bua defaults to the client enum name. For Client.VHS the acronym name is used instead,
        // so for that client the acronym, not the client name, reaches
        // BitaRequestAddressValidation.
        String bua = provider.getIdentifier().getClient().name();
        if(this.provider.getIdentifier().getClient() == Client.VHS) {
            bua = provider.getIdentifier().getAcronym().name();
        }
        BitaRequestAddressValidation request = new BitaRequestAddressValidation(requestAddressValidation, bua);
        new ServiceAddressValidation(this.provider, request).execute(callback);
    }

    @Override
    public boolean verifyConfiguration(Acronym acronym, Environment environment) {
        // The check is made entirely by the provider for the given acronym and environment.
        return provider.verifyConfiguration(acronym,environment);
    }
}
