/*
 * Specializes Scanner for Barcode results, wiring in a beeping vibrator made from the context.
 */
package com.taltelin.barcade

import android.content.Context

import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.util.BeepingVibratorImpl
import com.taltelin.telemetry.Telemeter

/**
 * Only captureSession has no default; CaptureSession.build<Barcode> can supply it.
 */
@PublishedApi
internal class ScannerBarcode(
    context: Context,
    fragment: ScannerFragment = ScannerFragment(),
    captureConfig: Scanner.CaptureConfig = Scanner.CaptureConfig(),
    captureSession: CaptureSession<Barcode>,
    telemeter: Telemeter? = null
): Scanner<Barcode>(fragment, BeepingVibratorImpl(context), captureConfig, captureSession, telemeter)
