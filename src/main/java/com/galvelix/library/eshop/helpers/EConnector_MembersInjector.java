package com.galvelix.library.eshop.helpers;

import injection.CouponCardCallback;

import provider.ProviderSource;

import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

public final class EConnector_MembersInjector implements
    CouponCardCallback {
  private final ProviderSource<AppDelegate> appDelegateProvider;

  private final ProviderSource<ShopPreferences> sharedPrefProvider;

  public EConnector_MembersInjector(ProviderSource<AppDelegate> appDelegateProvider,
      ProviderSource<ShopPreferences> sharedPrefProvider) {
    this.appDelegateProvider = appDelegateProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static CouponCardCallback create(
      ProviderSource<AppDelegate> appDelegateProvider,
      ProviderSource<ShopPreferences> sharedPrefProvider) {
    return new EConnector_MembersInjector(appDelegateProvider, sharedPrefProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((EConnector) instance);
  }

  public void injectMembers(EConnector instance) {
    injectAppDelegate(instance, appDelegateProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectAppDelegate(EConnector instance, AppDelegate appDelegate) {
    instance.appDelegate = appDelegate;
  }

  public static void injectSharedPref(EConnector instance, ShopPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
