/*
 * Hosts the Review Order step. It swaps the drawer icon for a back arrow, sets the title, adds the
 * review fragment once under a fixed tag and treats the toolbar home button as back. Callers start
 * it through buildIntent.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity

/**
 * Hosts the Review Order step of the legacy refills checkout.
 */
class RefillsCheckoutReviewOrderActivity : BasePharmacyFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceDrawerIconWithBackButton()
        setTitle(R.string.rx14c_review_order_title)

        // After recreation the restored fragment is kept rather than a second one added.
        if (FragmentHelper.getFragmentByTag(this, FRAGMENT_TAG) == null) {
            FragmentHelper.addFragmentToActivity(
                this,
                RefillsCheckoutReviewOrderFragment.newInstance(),
                FRAGMENT_TAG
            )
        }
    }

    /**
     * The toolbar home button does the same as the system back action. Other items go to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Lets onCreate find the restored fragment after recreation, so it does not add a
         * duplicate.
         */
        private const val FRAGMENT_TAG = "Primary"

        @JvmStatic
        fun buildIntent(context: Context): Intent =
            Intent(context, RefillsCheckoutReviewOrderActivity::class.java)
    }
}
