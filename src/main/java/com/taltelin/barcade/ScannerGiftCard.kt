/*
 * Specializes Scanner for GiftCard results, wiring in a beeping vibrator made from the context.
 */
package com.taltelin.barcade

import android.content.Context

import com.taltelin.barcade.scannable.GiftCard
import com.taltelin.barcade.util.BeepingVibratorImpl
import com.taltelin.telemetry.Telemeter

/**
 * Parameter order differs from ScannerBarcode, so pass arguments by name when switching between
 * the two.
 */
@PublishedApi
internal class ScannerGiftCard constructor(
    context: Context,
    captureSession: CaptureSession<GiftCard>,
    captureConfig: Scanner.CaptureConfig = Scanner.CaptureConfig(),
    fragment: ScannerFragment = ScannerFragment(),
    telemeter: Telemeter? = null
): Scanner<GiftCard>(fragment, BeepingVibratorImpl(context), captureConfig, captureSession, telemeter)
