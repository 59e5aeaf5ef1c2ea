/*
 * Builds RichTextProcessor objects from an Android Context provider. get() asks the provider for a
 * Context on every call and hands it to newInstance, which calls the constructor. The javax.inject
 * create overload wraps its argument with Providers.asDaggerProvider, so both overloads end up
 * storing the same provider type.
 */
package com.galvelix.deichmannapp.contentful.data.utils;


import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import dagger.internal.Providers;

public final class RichTextProcessor_Factory implements Factory<RichTextProcessor> {
  private final Provider<Context> contextProvider;

  public RichTextProcessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextProcessor get() {
    return newInstance(contextProvider.get());
  }

  public static RichTextProcessor_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new RichTextProcessor_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static RichTextProcessor_Factory create(Provider<Context> contextProvider) {
    return new RichTextProcessor_Factory(contextProvider);
  }

  public static RichTextProcessor newInstance(Context context) {
    return new RichTextProcessor(context);
  }
}
