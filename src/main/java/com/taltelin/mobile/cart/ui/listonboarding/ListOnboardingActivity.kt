package com.taltelin.mobile.cart.ui.listonboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.taltelin.mobile.ui.BaseActivity

/**
 * Shows [ListOnboardingFragment]; its result code says what the customer chose.
 */
class ListOnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, ListOnboardingFragment()) }
        }
    }

    companion object {
        /** The customer chose to open their shopping list. */
        const val RESULT_GO_TO_LIST = Activity.RESULT_FIRST_USER + 1

        /** The customer chose to go on to the cart. */
        const val RESULT_CONTINUE_TO_CART = Activity.RESULT_FIRST_USER + 2

        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, ListOnboardingActivity::class.java)
    }
}
