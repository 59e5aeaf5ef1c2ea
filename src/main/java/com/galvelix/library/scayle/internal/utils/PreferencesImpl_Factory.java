package com.galvelix.library.scayle.internal.utils;

import providers.ProviderSource;

import factories.Factory;

import android.content.Context;

public final class PreferencesImpl_Factory implements Factory {
  private final ProviderSource contextProvider;

  public PreferencesImpl_Factory(ProviderSource contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PreferencesImpl_Factory create(ProviderSource contextProvider) {
    return new PreferencesImpl_Factory(contextProvider);
  }

  public static PreferencesImpl newInstance(Context context) {
    return new PreferencesImpl(context);
  }
}
