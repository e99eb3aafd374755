/*
 * Shows RxCartSummaryFragment under a back button and the Rx cart title. The fragment is added
 * only when none with its tag is found, so a recreated activity keeps the restored fragment
 * instead of stacking a second one. The home button is sent to the back press dispatcher.
 * buildIntent gives the intent that starts this activity.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity

/**
 * Hosts the Rx cart summary of the retail refill checkout.
 */
class RXCartSummaryActivity : BasePharmacyFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceDrawerIconWithBackButton()
        setTitle(R.string.pharmacy_rx_cart_action_bar_title)
        if (FragmentHelper.getFragmentByTag(this, RxCartSummaryFragment.TAG) == null) {
            FragmentHelper.addFragmentToActivity(this, RxCartSummaryFragment.buildFragment(), RxCartSummaryFragment.TAG)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, RXCartSummaryActivity::class.java)
    }
}
