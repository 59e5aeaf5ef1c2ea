package com.galvelix.deichmannapp.onboarding.presentation.selection;

/**
 * Names the view model by string so the map key can be resolved lazily without loading the class
 * early.
 */
public final class OnboardingSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type that this key names.
   */
  static OnboardingSelectionViewModel keepFieldType;

  /**
   * Must match the fully qualified name of the view model exactly; the lazy map is keyed by this
   * string, so renaming or moving the class without updating it leaves the key pointing at
   * nothing.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingSelectionViewModel";
}
