/*
 * Sets an EConnector's appDelegate and sharedPref fields directly, one value from each of the two
 * providers it is given. injectMembers asks each provider for a fresh value on every call,
 * appDelegate first. The static inject methods let a caller set one field without any provider.
 */
package com.galvelix.library.eshop.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

public final class EConnector_MembersInjector implements
    MembersInjector {
  private final Provider<AppDelegate> appDelegateProvider;

  private final Provider<ShopPreferences> sharedPrefProvider;

  public EConnector_MembersInjector(Provider<AppDelegate> appDelegateProvider,
      Provider<ShopPreferences> sharedPrefProvider) {
    this.appDelegateProvider = appDelegateProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector create(
      Provider<AppDelegate> appDelegateProvider,
      Provider<ShopPreferences> sharedPrefProvider) {
    return new EConnector_MembersInjector(appDelegateProvider, sharedPrefProvider);
  }

  public void injectMembers(Object instance) {
    // Any instance that is not an EConnector throws ClassCastException here.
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
