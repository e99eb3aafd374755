package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle

/**
 * Result listener that accepts a key and Bundle and discards both.
 */
private object FuelPaySelectionSheetResultListener : Function2<String, Bundle, Unit> {
    override fun invoke(key: String, result: Bundle) {}
}
