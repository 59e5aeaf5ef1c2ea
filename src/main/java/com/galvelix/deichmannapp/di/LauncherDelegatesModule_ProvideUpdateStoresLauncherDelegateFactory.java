/*
 * Binds UpdateStoresLauncherDelegate under the ActivityLauncherDelegate type by passing it through
 * provideUpdateStoresLauncherDelegate on a held LauncherDelegatesModule. The concrete delegate
 * comes from its provider on each get(). The module method decides which object is returned as the
 * general delegate.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.presentation.ActivityLauncherDelegate;
import com.galvelix.deichmannapp.store.presentation.UpdateStoresLauncherDelegate;

import dagger.internal.Preconditions;

public final class LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory implements Factory<ActivityLauncherDelegate> {
  /**
   * The module object used for every conversion. The caller supplies it and it is never replaced.
   */
  private final LauncherDelegatesModule module;

  /**
   * Source of the concrete delegate, queried once per get() call.
   */
  private final dagger.internal.Provider<UpdateStoresLauncherDelegate> implProvider;

  public LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory(
      LauncherDelegatesModule module,
      dagger.internal.Provider<UpdateStoresLauncherDelegate> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivityLauncherDelegate get() {
    return provideUpdateStoresLauncherDelegate(module, implProvider.get());
  }

  public static LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory create(
      LauncherDelegatesModule module,
      Provider<UpdateStoresLauncherDelegate> implProvider) {
    // This overload accepts a javax.inject.Provider and wraps it. The other overload stores an
    // internal provider as it is.
    return new LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory(module, dagger.internal.Providers.asDaggerProvider(implProvider));
  }

  public static LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory create(
      LauncherDelegatesModule module, dagger.internal.Provider<UpdateStoresLauncherDelegate> implProvider) {
    return new LauncherDelegatesModule_ProvideUpdateStoresLauncherDelegateFactory(module, implProvider);
  }

  public static ActivityLauncherDelegate provideUpdateStoresLauncherDelegate(
      LauncherDelegatesModule instance, UpdateStoresLauncherDelegate impl) {
    ActivityLauncherDelegate delegate = instance.provideUpdateStoresLauncherDelegate(impl);
    // A null delegate from the module stops here with NullPointerException.
    Preconditions.checkNotNull(delegate);
    return delegate;
  }
}
