/*
 * Declares the one method the component uses to inject SizeSystemFragment.
 */
package com.galvelix.deichmannapp.filter.presentation;

public interface SizeSystemFragment_GeneratedInjector {
    void injectSizeSystemFragment(SizeSystemFragment sizeSystemFragment);
}
