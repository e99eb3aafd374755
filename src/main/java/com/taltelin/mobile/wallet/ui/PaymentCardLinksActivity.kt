package com.taltelin.mobile.wallet.ui

import android.os.Bundle
import androidx.fragment.app.commit
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.wallet.ui.kpfpaymentcards.PaymentCardLinksFragment

/**
 * The standalone page of credit and debit payment card links, shown by [PaymentCardLinksFragment].
 */
class PaymentCardLinksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(android.R.id.content, PaymentCardLinksFragment.create(), PaymentCardLinksFragment.FRAGMENT_TAG)
            }
        }
    }
}
