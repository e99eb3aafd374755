/*
 * Shows the notifications list as its only content, under the notifications menu title.
 */
package com.taltelin.mobile.pharmacy.newnotifications.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity

/**
 * Hosts [NotificationsFragment].
 */
class NotificationsActivity : BasePharmacyFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.pharmacy_home_menu_notifications_text)
        // After recreation the fragment manager restores the earlier fragment, so without this
        // check a second copy would be added.
        if (supportFragmentManager.findFragmentByTag(NotificationsFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, NotificationsFragment.newInstance(), NotificationsFragment.TAG)
                .commit()
        }
    }

    companion object {
        /**
         * Static for Java callers, who can call NotificationsActivity.build(context) without going
         * through Companion.
         */
        @JvmStatic
        fun build(context: Context) = Intent(context, NotificationsActivity::class.java)
    }
}
