/*
 * Hosts the feedback fragment in the container layout and serves as its
 * QualtricsFeedbackFragmentHost, turning phone numbers from the web view into platform intents.
 * Back presses go to the fragment first, so web history is walked back before the activity closes.
 * The home button finishes the activity. A phone number either opens the dialer or a new-contact
 * form, depending on telephony support, or shows a dialog whose positive button opens the
 * new-contact form.
 */
package com.taltelin.mobile.customerfeedback.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.navigation.BaseNavigationActivity

/**
 * Activity containing a feedback web view.
 */
class AppFeedbackActivity :
    BaseNavigationActivity(R.layout.menu_fragment_container),
    AppFeedbackFragment.QualtricsFeedbackFragmentHost {

    /**
     * Set in onCreate to the fragment that is actually in the container; because it is lateinit,
     * reading it before onCreate throws.
     */
    private lateinit var appFeedbackFragment: AppFeedbackFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new fragment is added only when none was restored after recreation, and the field
        // always points to the fragment in the container.
        val restored = supportFragmentManager.findFragmentById(R.id.content_container) as? AppFeedbackFragment
        appFeedbackFragment = restored ?: AppFeedbackFragment()
        if (restored == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.content_container, appFeedbackFragment)
                commit()
            }
        }
    }

    /**
     * The fragment returns true when it stepped back in web history; only when it returns false
     * does the default back handling run.
     */
    override fun onBackPressed() {
        if (!appFeedbackFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Only the home/up item is handled, by finishing; any other item returns false, so it is not
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }

    override fun startDialIntent(hasTelephony: Boolean, phoneNum: String) {
        startActivity(buildIntentForDialingPhoneNumber(hasTelephony, phoneNum))
    }

    /**
     * Example: with telephony, "5551234" becomes ACTION_DIAL on "tel:5551234", which opens the
     * dialer prefilled without placing the call; without telephony, it becomes an insert intent
     * for a raw contact with the number in the phone extra.
     */
    fun buildIntentForDialingPhoneNumber(hasTelephony: Boolean, phoneNumber: String): Intent {
        return if (hasTelephony) {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        } else {
            Intent(Intent.ACTION_INSERT).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
            }
        }
    }

    override fun startDialog(phoneNumber: String) {
        // The number is shown as the message; the positive button builds the same contact-insert
        // intent as the no-telephony branch above, and the cancel button only closes.
        AlertDialogFragment.alertDialogFragment(
            getString(R.string.add_to_contract),
            phoneNumber
        ).withTitle(getString(R.string.common_phone_number))
            .withCancelButton(getString(R.string.common_close))
            .withClickListener(
                { _, iWhich ->
                    if (iWhich == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(
                            Intent(Intent.ACTION_INSERT).apply {
                                type = ContactsContract.RawContacts.CONTENT_TYPE
                                putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                            }
                        )
                    }
                },
                0
            )
            .build()
            .showIn(this)
    }
    companion object {
        /**
         * Explicit intent for launching this activity; it carries no extras.
         */
        fun buildIntent(context: Context): Intent = Intent(context, AppFeedbackActivity::class.java)
    }
}
