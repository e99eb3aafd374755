/*
 * Checks ContactUsFragment.validate and the app version put into the shared device information.
 * validate returns null for a form that can be sent, or else the string resource naming the first
 * problem it finds.
 */
package com.taltelin.mobile.customerfeedback.view

import com.taltelin.mobile.BuildConfig
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.domain.CustomerFeedbackDeviceInformation
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUsFragmentTest {

    /**
     * The two empty strings and reason position 0 still count as complete, since validate accepts
     * this form.
     */
    private val form = CustomerServiceFields("Ann", "Lee", "ann@example.com", "", "", 0, "Great store")

    @Test
    fun completeFormCanBeSent() {
        assertNull(ContactUsFragment.validate(form))
    }

    @Test
    fun formWithAProblemNamesTheFirstOne() {
        assertEquals(R.string.feedback_email_invalid, ContactUsFragment.validate(form.copy(email = "ann@")))
        // An empty last name wins over an invalid email, so names are checked first.
        assertEquals(R.string.feedback_name_required, ContactUsFragment.validate(form.copy(lastName = "", email = "x")))
        // A spinner position of -1 means no reason was picked.
        assertEquals(R.string.feedback_reason_required, ContactUsFragment.validate(form.copy(reasonSpinnerPos = -1)))
        assertEquals(R.string.feedback_comment_required, ContactUsFragment.validate(form.copy(commentText = "")))
    }

    @Test
    fun sharedDeviceInformationCarriesTheAppVersion() {
        assertEquals(BuildConfig.VERSION_NUMBER, CustomerFeedbackDeviceInformation().appVersion)
    }
}
