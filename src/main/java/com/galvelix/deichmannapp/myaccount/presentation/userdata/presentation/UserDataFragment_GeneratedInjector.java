package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

/**
 * The fragment's component is cast to this type in inject(), so it must implement it.
 */
public interface UserDataFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void injectUserDataFragment(UserDataFragment userDataFragment);
}
