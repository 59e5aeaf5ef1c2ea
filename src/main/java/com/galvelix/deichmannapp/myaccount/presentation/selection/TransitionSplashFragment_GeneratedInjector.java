/*
 * Declares the single call the fragment's component uses to inject a TransitionSplashFragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

public interface TransitionSplashFragment_GeneratedInjector {
  void injectTransitionSplashFragment(TransitionSplashFragment transitionSplashFragment);
}
