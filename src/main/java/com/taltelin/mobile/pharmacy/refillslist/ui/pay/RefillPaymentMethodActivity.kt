/*
 * Hosts a two-tab pager, Pay Now at index 0 and Pay at Store at index 1, under one shared continue
 * button in the footer. setHost and setPayAtStoreHost register the receivers. The footer click and
 * tab changes are forwarded to whichever one is registered, and a missing receiver makes the call
 * a no-op. showPayNowFooter, hidePayNowFooter and enablePayNowContinue only store flags and then
 * call updateFooter. updateFooter turns those flags into views, and only while Pay Now is
 * selected, so Pay at Store always gets a visible, enabled button.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.databinding.PharmacyActivityRefillPaymentMethodBinding
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * Step two of the legacy refills checkout: the customer pays now with a card or pays at the store,
 * one tab each, and continues to the review from the shared footer.
 */
class RefillPaymentMethodActivity : BasePharmacyFragmentActivity() {

    /**
     * Told by the footer when the Pay Now tab continues, or when the customer leaves that tab.
     */
    interface RefillPaymentMethodPayNowHost {
        fun payNowContinueButtonClicked()

        fun payNowSwitchedToPayAtStore()
    }

    /**
     * Told by the footer when the Pay at Store tab continues.
     */
    interface RefillPaymentMethodPayAtStoreHost {
        fun payAtStoreContinueButtonClicked()
    }

    @Inject
    lateinit var checkoutAlertUtil: CheckoutAlertUtil

    private lateinit var binding: PharmacyActivityRefillPaymentMethodBinding

    /**
     * Null until registered; calls made before that are dropped by the safe calls.
     */
    private var payNowHost: RefillPaymentMethodPayNowHost? = null
    private var payAtStoreHost: RefillPaymentMethodPayAtStoreHost? = null

    // The Pay Now tab's footer state, kept while the other tab shows its own.
    private var payNowContinueEnabled = false
    /**
     * When set, this hides the button regardless of the enabled flag. enablePayNowContinue clears
     * it.
     */
    private var payNowContinueHidden = false
    private var payNowMessageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceDrawerIconWithBackButton()
        setTitle(R.string.rx14c_payment_method_title)

        // Inflated into the content_container view and attached to it at once.
        binding = PharmacyActivityRefillPaymentMethodBinding.inflate(
            layoutInflater,
            findViewById<ViewGroup>(R.id.content_container),
            true
        )

        binding.container.adapter = PaymentMethodPagerAdapter()
        // Tab titles come from the pager adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.container)
        binding.container.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Leaving Pay Now is reported to its host before the footer is redrawn for the new
                // tab. Selecting Pay Now reports nothing.
                if (position == PAGE_PAY_AT_STORE) {
                    payNowHost?.payNowSwitchedToPayAtStore()
                }
                updateFooter()
            }
        })

        binding.pharmacyOrderSummaryFooter.pharmacyRefillsPaymentContinueBtn.setSafeOnClickListener {
            // The target depends on which tab is showing at click time, not on which host was set
            // last.
            if (binding.container.currentItem == PAGE_PAY_NOW) {
                payNowHost?.payNowContinueButtonClicked()
            } else {
                payAtStoreHost?.payAtStoreContinueButtonClicked()
            }
        }

        // With the toggle off the container is hidden. With it on, the alert fragment is added
        // only on first creation, because the fragment manager restores it after that.
        if (checkoutAlertUtil.isCheckoutAlertToggleEnabled()) {
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.checkout_alert_fragment,
                        CheckoutAlertFragment.checkoutAlertBuilder(false),
                        CheckoutAlertFragment.CHECKOUT_ALERT_TAG
                    )
                    .commit()
            }
        } else {
            binding.checkoutAlertFragment.visibility = View.GONE
        }
        // Applies the initial flags, all false, so Pay Now starts with the note hidden and the
        // button visible but disabled.
        updateFooter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces any earlier host; only one Pay Now host is kept.
     */
    fun setHost(host: RefillPaymentMethodPayNowHost) {
        payNowHost = host
    }

    fun setPayAtStoreHost(host: RefillPaymentMethodPayAtStoreHost) {
        payAtStoreHost = host
    }

    /**
     * Shows or hides the note that a card is needed to pay now.
     */
    fun showPayNowFooter(show: Boolean) {
        payNowMessageShown = show
        updateFooter()
    }

    /**
     * Hides the continue button of the Pay Now tab while there is no card to pay with.
     */
    fun hidePayNowFooter(hide: Boolean) {
        payNowContinueHidden = hide
        updateFooter()
    }

    /**
     * Enabling or disabling also unhides the button, so a later hidePayNowFooter(true) is needed
     * to hide it again.
     */
    fun enablePayNowContinue(enabled: Boolean) {
        payNowContinueEnabled = enabled
        payNowContinueHidden = false
        updateFooter()
    }

    private fun updateFooter() {
        // Setters may run before onCreate assigns binding. In that case only the flags change, and
        // the next updateFooter applies them.
        if (!::binding.isInitialized) return
        val payNow = binding.container.currentItem == PAGE_PAY_NOW
        with(binding.pharmacyOrderSummaryFooter) {
            pharmacyRefillsPayNowMessage.visibility =
                if (payNow && payNowMessageShown) View.VISIBLE else View.GONE
            pharmacyRefillsPaymentContinueBtn.visibility =
                if (payNow && payNowContinueHidden) View.GONE else View.VISIBLE
            // On Pay at Store the button is enabled whatever the flags say. On Pay Now it follows
            // payNowContinueEnabled, and with payNowContinueHidden true it is gone.
            pharmacyRefillsPaymentContinueBtn.isEnabled = !payNow || payNowContinueEnabled
        }
    }

    private inner class PaymentMethodPagerAdapter :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Must match the two page constants; getItem maps every position other than 0 to Pay at
         * Store.
         */
        override fun getCount(): Int = 2

        /**
         * The pager calls this only when no fragment exists yet for that position, so swiping does
         * not create new instances each time.
         */
        override fun getItem(position: Int): Fragment =
            if (position == PAGE_PAY_NOW) {
                RefillPayNowFragment.newInstance()
            } else {
                RefillPayAtStoreFragment.newInstance()
            }

        override fun getPageTitle(position: Int): CharSequence = getString(
            if (position == PAGE_PAY_NOW) R.string.rx14c_pay_now else R.string.rx14c_pay_at_store
        )
    }

    companion object {
        private const val PAGE_PAY_NOW = 0
        private const val PAGE_PAY_AT_STORE = 1

        @JvmStatic
        fun buildIntent(context: Context): Intent =
            Intent(context, RefillPaymentMethodActivity::class.java)
    }
}
