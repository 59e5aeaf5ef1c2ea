package com.galvelix.deichmannapp;

/**
 * The singleton component must implement this interface, because Hilt_GalvelixApplication.onCreate()
 * casts the component to it.
 */
public interface GalvelixApplication_GeneratedInjector {
  /**
   * Fills the application's injected fields; the singleton component supplies the implementation.
   */
  void injectGalvelixApplication(GalvelixApplication galvelixApplication);
}
