package com.galvelix.deichmannapp.basestorebanner.presentation;

/**
 * Key for the marker entry from KeyModule.provide. Renaming the view model means updating this
 * string too.
 */
public final class ColoredParagraphViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the ColoredParagraphViewModel type alongside its key name.
   */
  static ColoredParagraphViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of ColoredParagraphViewModel, matching the binds key.
   */
  public static String lazyClassKeyName = "com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel";
}
