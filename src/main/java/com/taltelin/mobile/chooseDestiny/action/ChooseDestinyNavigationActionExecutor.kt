/*
 * Starts the barcode scan activity for a result, using the request code 202 and exposing a fixed
 * string for reading its result.
 */
package com.taltelin.mobile.chooseDestiny.action

import android.app.Activity

import com.taltelin.mobile.barcode.BarcadeBarcodeScanActivity

import javax.inject.Inject

/**
 * [ChooseDestinyNavigationAction] implementation
 */
class ChooseDestinyNavigationActionExecutor @Inject constructor() : ChooseDestinyNavigationAction {
	override fun launchBarcodeScannerActivity(activity: Activity) {
		// The request code comes from the same getter that callers compare against, so this launch
		// always uses 202.
		activity.startActivityForResult(
			BarcadeBarcodeScanActivity.buildBarcadeScanActivityIntent(activity),
			barcodeCaptureActivityRequestCode
		)
	}

	override val barcodeCaptureActivityRequestCode: Int
		get() = 202

	override val barcodeCaptureActivityExtraResult: String
		get() = "EXTRA_RESULT"

}
