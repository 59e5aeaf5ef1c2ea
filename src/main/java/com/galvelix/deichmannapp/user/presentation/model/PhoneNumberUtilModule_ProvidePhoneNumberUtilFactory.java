/*
 * Supplies a PhoneNumberUtil to Dagger by fetching a Context from the held provider on every get()
 * and handing it to PhoneNumberUtilModule. get() itself keeps no instance between calls.
 */
package com.galvelix.deichmannapp.user.presentation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Preconditions;

public final class PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(contextProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider, so both provider types can
   * build the same factory.
   */
  public static PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new PhoneNumberUtilModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtilModule.INSTANCE.providePhoneNumberUtil(context);
    // Throws if the module returned null, so consumers never receive a null PhoneNumberUtil from
    // this method.
    Preconditions.checkNotNullFromProvides(phoneNumberUtil);
    return phoneNumberUtil;
  }
}
