package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Opens the balance check on the card scan, unless the camera permission was asked for once and
 * refused: then on the manual entry form.
 */
class GiftCardBalancePresenter @Inject constructor(
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val preferencesManager: TaltelinPreferencesManager
) : GiftCardBalanceContract.Presenter() {

    override fun initialize(hasCameraPermission: Boolean) {
        // CaptureFragment records this preference when it asks for the camera.
        val askedForCamera = preferencesManager.getBoolean(PREF_ASKED_FOR_CAMERA_PERMISSION, false)
        if (hasCameraPermission || !askedForCamera) {
            requireView().navigateToCapture()
        } else {
            requireView().navigateToGiftCardForm()
        }
    }

    companion object {
        const val PREF_ASKED_FOR_CAMERA_PERMISSION = "PREF_ASKED_FOR_CAMERA_PERMISSION"
    }
}
