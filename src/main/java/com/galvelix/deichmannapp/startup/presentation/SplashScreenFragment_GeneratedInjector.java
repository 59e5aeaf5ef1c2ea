/*
 * Declares the single injection method the fragment's component must offer.
 */
package com.galvelix.deichmannapp.startup.presentation;

public interface SplashScreenFragment_GeneratedInjector {
   void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
