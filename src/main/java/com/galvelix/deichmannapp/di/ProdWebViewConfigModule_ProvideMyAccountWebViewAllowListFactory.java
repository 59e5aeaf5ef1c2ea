/*
 * Hands out the My Account web view AllowList by asking the ProdWebViewConfigModule instance
 * stored at construction. Dagger's checkNotNullFromProvides makes a null from the module throw at
 * once, so no null ever leaves this factory.
 */
package com.galvelix.deichmannapp.di;

import com.galvelix.deichmannapp.core.presentation.webview.AllowList;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdWebViewConfigModule_ProvideMyAccountWebViewAllowListFactory implements Provider {
  private final ProdWebViewConfigModule module;

  public ProdWebViewConfigModule_ProvideMyAccountWebViewAllowListFactory(
      ProdWebViewConfigModule module) {
    this.module = module;
  }

  @Override
  public AllowList get() {
    return provideMyAccountWebViewAllowList(module);
  }

  public static ProdWebViewConfigModule_ProvideMyAccountWebViewAllowListFactory create(
      ProdWebViewConfigModule module) {
    return new ProdWebViewConfigModule_ProvideMyAccountWebViewAllowListFactory(module);
  }

  /**
   * Static so a component can pass its own module instance; get() routes through here with the
   * stored module, and nothing is cached between calls.
   */
  public static AllowList provideMyAccountWebViewAllowList(ProdWebViewConfigModule instance) {
    AllowList list = instance.provideMyAccountWebViewAllowList();
    // A null result from the module fails here rather than later; the list is handed back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(list);
  }
}
