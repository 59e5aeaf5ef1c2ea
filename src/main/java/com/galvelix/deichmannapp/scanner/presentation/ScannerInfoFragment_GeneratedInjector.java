/*
 * Contract the dependency component must implement so Hilt_ScannerInfoFragment can inject
 * ScannerInfoFragment instances.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public interface ScannerInfoFragment_GeneratedInjector {
    void injectScannerInfoFragment(
            ScannerInfoFragment unused);

}
