/*
 * Lets the component returned by generatedComponent() inject a MainActivity; Hilt_MainActivity
 * casts its component to this type.
 */
package com.galvelix.deichmannapp;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
