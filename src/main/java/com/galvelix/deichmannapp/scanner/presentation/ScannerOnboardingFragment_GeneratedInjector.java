/*
 * Contract the dependency component must implement so Hilt_ScannerOnboardingFragment can inject
 * ScannerOnboardingFragment instances.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public interface ScannerOnboardingFragment_GeneratedInjector {
    void injectScannerOnboardingFragment(
            ScannerOnboardingFragment unused);

}
