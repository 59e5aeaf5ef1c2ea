/*
 * Sets the AndroidSystemInfo field on a MyAccountFragment. injectMembers takes a value from the
 * provider on each call and assigns it through the static helper, which callers can also use
 * directly.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  public MyAccountFragment_MembersInjector(Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    this.androidSystemInfoProvider = androidSystemInfoProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<AndroidSystemInfo> androidSystemInfoProvider) {
    return new MyAccountFragment_MembersInjector(androidSystemInfoProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Each call asks the provider anew, so whether instances are shared depends on that provider's
    // scope.
    injectAndroidSystemInfo(instance, androidSystemInfoProvider.get());
  }

  public static void injectAndroidSystemInfo(MyAccountFragment instance,
      AndroidSystemInfo androidSystemInfo) {
    instance.androidSystemInfo = androidSystemInfo;
  }
}
