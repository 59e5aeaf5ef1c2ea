/*
 * Builds SDKPreferencesImpl from an Android Context read from a provider at get() time;
 * newInstance lets callers that already hold a Context skip the provider.
 */
package com.galvelix.sdk.internal.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class SDKPreferencesImpl_Factory implements Factory {
  private final Provider contextProvider;

  public SDKPreferencesImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SDKPreferencesImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SDKPreferencesImpl_Factory create(Provider contextProvider) {
    return new SDKPreferencesImpl_Factory(contextProvider);
  }

  public static SDKPreferencesImpl newInstance(Context context) {
    // Each call constructs a fresh SDKPreferencesImpl; nothing is cached.
    return new SDKPreferencesImpl(context);
  }
}
