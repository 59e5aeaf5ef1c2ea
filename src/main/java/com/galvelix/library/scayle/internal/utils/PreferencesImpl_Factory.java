/*
 * Creates a PreferencesImpl from a Context that a provider supplies when asked.
 */
package com.galvelix.library.scayle.internal.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class PreferencesImpl_Factory implements Factory {
  private final Provider contextProvider;

  public PreferencesImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesImpl get() {
    // Each call asks the provider for the context and builds a new instance; any caching is up to
    // whoever wraps this factory.
    return newInstance((Context) contextProvider.get());
  }

  public static PreferencesImpl_Factory create(Provider contextProvider) {
    return new PreferencesImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the object without going through a provider.
   */
  public static PreferencesImpl newInstance(Context context) {
    return new PreferencesImpl(context);
  }
}
