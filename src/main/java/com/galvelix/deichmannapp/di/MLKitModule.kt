/*
 * Provides an ML Kit barcode scanner for the fragment component, configured to detect EAN-13 codes
 * only.
 */
package com.galvelix.deichmannapp.di

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object MLKitModule {

    /**
     * Because EAN-13 is the only format requested, the scanner does not report other formats such
     * as QR codes.
     */
    @Provides
    fun provideBarcodeScannerOptions(): BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_EAN_13,
        ).build()

    @Provides
    fun provideBarcodeScanner(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanning.getClient(options)

}
