/*
 * Sealed scanner state with two stateless singleton cases.
 */
package com.galvelix.deichmannapp.scanner.presentation.model

internal sealed class ScannerState {
    object Idle : ScannerState()
    object Success : ScannerState()
}
