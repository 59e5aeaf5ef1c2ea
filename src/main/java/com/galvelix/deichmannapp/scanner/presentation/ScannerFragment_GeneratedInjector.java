/*
 * Contract the dependency component must implement so Hilt_ScannerFragment can inject
 * ScannerFragment instances.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public interface ScannerFragment_GeneratedInjector {
    void injectScannerFragment(
            ScannerFragment unused);

}
