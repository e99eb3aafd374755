/*
 * Declares how a barcode scanner is started from an Activity, plus the request code and string
 * constant that go with that launch.
 */
package com.taltelin.mobile.chooseDestiny.action

import android.app.Activity

/**
 * Handle Navigation actions for [ChooseDestinyActivity]
 */
interface ChooseDestinyNavigationAction {
	fun launchBarcodeScannerActivity(activity: Activity)

	val barcodeCaptureActivityRequestCode: Int

	val barcodeCaptureActivityExtraResult: String
}
