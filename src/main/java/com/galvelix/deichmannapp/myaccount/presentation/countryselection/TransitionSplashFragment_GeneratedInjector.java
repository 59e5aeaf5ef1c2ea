/*
 * Declares the single call a component uses to fill a TransitionSplashFragment's injected members.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

public interface TransitionSplashFragment_GeneratedInjector {
  void injectTransitionSplashFragment(TransitionSplashFragment transitionSplashFragment);
}
