package com.taltelin.mobile.barcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.barcade.Barcade
import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractMenuFragmentActivity
import com.taltelin.mobile.scanner.common.ViewFinderView

/**
 * A simple activity to scan barcodes from products.
 */
class BarcadeBarcodeScanActivity : AbstractMenuFragmentActivity() {

    /**
     * Barcode Scanner that will be used in the application.
     * Only supports scan for UPCs codes with BeepAndVibrate feedbacks
     */
    private val barcodeScanner: Scanner<Barcode> by lazy {
        // The config limits scanning to EAN-13/UPC-A and pauses after each scan, so one capture
        // ends the activity with a single result.
        val captureConfig = Scanner.CaptureConfig(
            barcodeSymbologies = listOf(Barcode.Symbology.Ean13_UpcA),
            overlay = ViewFinderView(this@BarcadeBarcodeScanActivity),
            scanFeedback = Scanner.ScanFeedback.BeepAndVibrate,
            scanMode = Scanner.ScanMode.PauseOnScan,
            scanditKey = getString(R.string.scandit_key)
        )

        // Built lazily, so the scanner is only created when setupBarcodeScanner first touches it,
        // after onCreate has run super.onCreate.
        Barcade.buildBarcodeScanner(this@BarcadeBarcodeScanActivity, captureConfig)
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replaceDrawerIconWithBackButton()
        hideBottomNavigation()

        // With no launching intent there is nothing to answer, so the caller gets RESULT_CANCELED
        // and the screen closes before any scanner is built.
        if (intent != null) setupBarcodeScanner() else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Set up the barcode scanner. Attaches the barcode scan fragment and starts the scanner.
     */
    private fun setupBarcodeScanner() {
        val fragmentTag = "BarcadeScannerFragment"
        // The capture view goes into R.id.content_container under a fixed tag, so the fragment
        // manager can find it again by that tag.
        barcodeScanner.attachCaptureView(supportFragmentManager, R.id.content_container, fragmentTag)
        // Events are tied to this activity's lifecycle. Errors that do not require aborting are
        // ignored and scanning continues.
        barcodeScanner.observeEvents(this) { event ->
            when (event) {
                is Scanner.Event.Captured -> handleBarcodeCaptured(event.data as Barcode)
                is Scanner.Event.Error.ScanError -> handleScannerError(event)
                else -> Unit
            }
        }
        barcodeScanner.start()
    }

    /**
     * Handle a captured barcode. Return the barcode value in the result.
     */
    private fun handleBarcodeCaptured(barcode: Barcode) {
        val intent = Intent()
        // The caller reads the scanned value from EXTRA_RESULT in the returned intent.
        intent.putExtra(EXTRA_RESULT, barcode.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Handle a scanner error. Return a cancelled result if scanning must be aborted.
     */
    private fun handleScannerError(error: Scanner.Event.Error.ScanError) {
        // Recoverable errors leave the activity open, so the user can retry without relaunching.
        if (error.scanningMustBeAborted) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {

        /**
         * request code to return barcode code
         */
        const val REQUEST_CODE = 202

        /**
         * Result Key
         */
        const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * build barcade scan activity intent
         * @param context context
         */
        @JvmStatic
        fun buildBarcadeScanActivityIntent(context: Context): Intent {
            return Intent(context, BarcadeBarcodeScanActivity::class.java)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onBackPressed() {
        // The cancelled result is set after super, and finish is called explicitly, so leaving
        // with back always reports RESULT_CANCELED.
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.home || item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * @inheritDoc
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // The hardware back key is handled here without calling super, so it cancels directly
            // instead of going through onBackPressed.
            KeyEvent.KEYCODE_BACK -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            // Camera and focus keys are consumed so they do not reach the system camera handling
            // while the scanner is open.
            KeyEvent.KEYCODE_CAMERA,
            KeyEvent.KEYCODE_FOCUS -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
