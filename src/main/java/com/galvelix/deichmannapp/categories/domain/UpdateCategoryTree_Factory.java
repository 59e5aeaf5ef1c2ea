/*
 * Supplies UpdateCategoryTree instances for dependency injection. Each get() pulls a
 * ShopConnector, a Storage and a LocaleProvider from the three held providers and passes them to
 * the constructor.
 */
package com.galvelix.deichmannapp.categories.domain;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCategoryTree_Factory implements javax.inject.Provider {
  private final javax.inject.Provider shopConnectorProvider;

  private final javax.inject.Provider storageProvider;

  private final javax.inject.Provider localeProvider;

  public UpdateCategoryTree_Factory(javax.inject.Provider shopConnectorProvider,
      javax.inject.Provider storageProvider, javax.inject.Provider localeProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.storageProvider = storageProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UpdateCategoryTree get() {
    // A new UpdateCategoryTree is built on every call, and each provider's get() is called again.
    // Whether the dependencies are shared therefore depends on those providers.
    return newInstance((ShopConnector) shopConnectorProvider.get(), (Storage) storageProvider.get(),
        (LocaleProvider) localeProvider.get());
  }

  public static UpdateCategoryTree_Factory create(javax.inject.Provider shopConnectorProvider,
      javax.inject.Provider storageProvider, javax.inject.Provider localeProvider) {
    return new UpdateCategoryTree_Factory(shopConnectorProvider, storageProvider, localeProvider);
  }

  // Lets callers that already hold the three dependencies build the object without going through
  // providers.
  public static UpdateCategoryTree newInstance(ShopConnector shopConnector, Storage storage,
      LocaleProvider localeProvider) {
    return new UpdateCategoryTree(shopConnector, storage, localeProvider);
  }
}
