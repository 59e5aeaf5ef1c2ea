/*
 * Declares the injection entry point that fills a UserPersonalDataFragment's dependencies.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

public interface UserPersonalDataFragment_GeneratedInjector {
  void injectUserPersonalDataFragment(UserPersonalDataFragment userPersonalDataFragment);
}
