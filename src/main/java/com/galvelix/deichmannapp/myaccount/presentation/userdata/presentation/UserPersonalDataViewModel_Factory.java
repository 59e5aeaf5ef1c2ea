/*
 * Builds UserPersonalDataViewModel instances for dependency injection. The factory keeps providers
 * for UpdateUserInfo and FeatureFlags, and each get reads both and passes them to the view model
 * constructor, so every call yields a new view model. The create overloads accept javax.inject or
 * Dagger providers. newInstance builds one from values that are already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.UpdateUserInfo;

public final class UserPersonalDataViewModel_Factory implements Factory<UserPersonalDataViewModel> {
  private final Provider<UpdateUserInfo> updateUserInfoProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public UserPersonalDataViewModel_Factory(Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.updateUserInfoProvider = updateUserInfoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public UserPersonalDataViewModel get() {
    // Both providers are queried on every call. Whether the same UpdateUserInfo or FeatureFlags
    // object comes back depends on how those types are scoped.
    return newInstance(updateUserInfoProvider.get(), featureFlagsProvider.get());
  }

  public static UserPersonalDataViewModel_Factory create(
      javax.inject.Provider<UpdateUserInfo> updateUserInfoProvider,
      javax.inject.Provider<FeatureFlags> featureFlagsProvider) {
    // Each javax.inject provider is wrapped as a Dagger Provider so that both overloads store the
    // same field type.
    return new UserPersonalDataViewModel_Factory(Providers.asDaggerProvider(updateUserInfoProvider), Providers.asDaggerProvider(featureFlagsProvider));
  }

  public static UserPersonalDataViewModel_Factory create(
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new UserPersonalDataViewModel_Factory(updateUserInfoProvider, featureFlagsProvider);
  }

  /**
   * A direct constructor call with no lookups. get delegates here after resolving the providers.
   */
  public static UserPersonalDataViewModel newInstance(UpdateUserInfo updateUserInfo,
      FeatureFlags featureFlags) {
    return new UserPersonalDataViewModel(updateUserInfo, featureFlags);
  }
}
