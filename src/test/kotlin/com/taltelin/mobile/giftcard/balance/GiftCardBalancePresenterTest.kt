/*
 * Checks which screen GiftCardBalancePresenter opens on initialize. It opens the capture screen
 * unless the camera permission is missing and the preference recording an earlier camera request
 * is already set; in that case it opens the form. Each check builds a fresh presenter with a
 * signed-out user stub. All checks share one in-memory preferences store, so a flag written
 * between calls changes the result of the later calls.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftCardBalancePresenterTest {

    private val preferences = MemoryPreferencesManager()

    /**
     * Returns the one screen the view was sent to. single() fails the test if initialize navigated
     * zero times or more than once.
     */
    private fun openedOn(hasCameraPermission: Boolean): String {
        val screens = mutableListOf<String>()
        GiftCardBalancePresenter(SignedOut, preferences).apply {
            attachView(object : GiftCardBalanceContract.View {
                override fun navigateToCapture() { screens += "capture" }
                override fun navigateToGiftCardForm() { screens += "form" }
            })
            initialize(hasCameraPermission)
        }
        return screens.single()
    }

    @Test
    fun theBalanceCheckOpensOnTheScanUnlessTheCameraWasRefused() {
        assertEquals("capture", openedOn(hasCameraPermission = false))

        // The scan screen records that it asked for the camera.
        preferences.setBoolean(GiftCardBalancePresenter.PREF_ASKED_FOR_CAMERA_PERMISSION, true)

        assertEquals("form", openedOn(hasCameraPermission = false))
        assertEquals("capture", openedOn(hasCameraPermission = true))
    }

    /**
     * Signed-out user manager: every member does nothing or returns null or false, so the
     * presenter sees no authenticated user.
     */
    private object SignedOut : TaltelinUserManagerComponent {
        override val isAuthenticated = false
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }
}
