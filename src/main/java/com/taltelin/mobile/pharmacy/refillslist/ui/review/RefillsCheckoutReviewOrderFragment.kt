/*
 * Renders the review step from its presenter: the refills list, the store and promise time, the
 * payment details, the total and the count. Its button submits the order. The presenter is
 * attached in onViewCreated and detached in onDestroyView, the same span in which the binding
 * exists, and it reports back through the View methods. onResume and navigateToSubmitOrder both go
 * through showSubmitCompleted, which picks the button and intro text for the submitted or
 * unsubmitted state. A successful submit and a failure that is not a sign-out both end in the
 * order complete dialog.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.databinding.PharmacyRefillsReviewOrderSummaryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardsInteractor
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.adapter.RefillsReviewOrderAdapter
import com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.StringUtil
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Step three of the legacy refills checkout: shows the pickup store and time, the payment and the
 * refills of the order, and submits it.
 */
class RefillsCheckoutReviewOrderFragment :
    AbstractFragment(),
    RefillsCheckoutReviewOrderContract.View {

    @Inject
    lateinit var presenter: RefillsCheckoutReviewOrderContract.Presenter

    @Inject
    lateinit var telemeter: Telemeter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * outlives them.
     */
    private var _binding: PharmacyRefillsReviewOrderSummaryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: PharmacyRefillsReviewOrderSummaryBinding
        get() = _binding!!

    /**
     * Created once per fragment, so a recreated view reattaches this same adapter and fills it
     * again.
     */
    private val adapter = RefillsReviewOrderAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PharmacyRefillsReviewOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the presenter calls below, so any callbacks they make, such as the
        // payment details from togglePaymentDetails, reach this view.
        presenter.attachView(this)

        binding.rxCartSummaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rxCartSummaryRecyclerView.adapter = adapter
        // The adapter, the total and the count all read this one list, so they always agree.
        val refills = presenter.getRefillsAddedToCart()
        adapter.setData(refills)

        showStoreInfo()
        presenter.togglePaymentDetails()

        with(binding.pharmacyRefillsReviewOrderFooterLayout) {
            // Sums patientPay over all refills and formats the sum as currency in the default
            // locale. For example, 10.00 and 5.50 show as $15.50 in a US locale, and an empty cart
            // shows a zero amount.
            pharmacyRxCartTotalPrice.text =
                NumberFormat.getCurrencyInstance().format(refills.sumOf { it.patientPay })
            // The size picks the plural form and also fills the number into the text. For example,
            // 1 gives the singular form and 3 gives the plural with "3".
            pharmacyRxcartFooterSummary.text = resources.getQuantityString(
                R.plurals.rx14c_review_order_prescription_count, refills.size, refills.size
            )
        }

        binding.pharmacyRefillsOrderSubmitBtn.setSafeOnClickListener {
            // The request is built when the button is tapped, from the order as it stands then.
            presenter.onSubmitOrder(
                presenter.getRefillsSubmitOrderPrescriptionRequest(),
                taltelinContext
            )
        }
        binding.pharmacyRefillsOrderBackHomeBtn.setSafeOnClickListener {
            // Records the navigation with the button's own label as the usage context, then opens
            // the pharmacy menu. The cast expects the host to be a BasePharmacyFragmentActivity.
            telemeter.recordScenario(
                StartNavigateScenario(
                    pageName = AnalyticsPageName.Rx.CheckoutStep3,
                    componentName = ComponentName.RxCheckoutStep3,
                    usageContext = UsageContext.Custom(binding.pharmacyRefillsOrderBackHomeBtn.text.toString()),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            )
            (activity as BasePharmacyFragmentActivity).navigateToPharmacyMenu(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to a submitted order offers only the way back, never a second submit.
        showSubmitCompleted(presenter.hasSubmitCompleted())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After detaching, presenter callbacks no longer reach this view. The binding is cleared
        // next.
        presenter.detachView()
        _binding = null
    }

    private fun showStoreInfo() {
        with(binding.storeDetailsContainer) {
            // Without a store, the three store lines keep the text they had, but the promise time
            // is still set below.
            presenter.getStoreInfo()?.let { store ->
                pharmacyRxPickupStoreInformation1.text = StringUtil.formatFirstLetterUpperCase(store.name)
                pharmacyRxPickupStoreInformation2.text =
                    StringUtil.formatFirstLetterUpperCase(store.address.streetAddress)
                pharmacyRxPickupStoreInformation3.text = getString(
                    R.string.rx14c_store_city_state_zip,
                    StringUtil.formatFirstLetterUpperCase(store.address.city),
                    store.address.state,
                    store.address.postalCode
                )
            }
            promiseTime.text = presenter.getPromiseTime()
        }
    }

    /**
     * Completed hides submit and shows the back home button with the thank you text. Not completed
     * does the reverse and shows the intro text.
     */
    private fun showSubmitCompleted(completed: Boolean) {
        binding.pharmacyRefillsOrderSubmitBtn.visibility = if (completed) View.GONE else View.VISIBLE
        binding.pharmacyRefillsOrderBackHomeBtn.visibility = if (completed) View.VISIBLE else View.GONE
        binding.refillsSubmitThankYou.text = getString(
            if (completed) R.string.rx14c_review_order_thank_you else R.string.rx14c_review_order_intro
        )
    }

    override fun showSelectedCardInfo(card: PaymentCard?) {
        binding.pharmacyCheckoutPaymentSelectedCardHeader.visibility = View.VISIBLE
        // Shows the card container and hides the pay-at-store text. With a null card, the logo,
        // name and last four keep whatever they showed before.
        with(binding.paymentDetailsContainer) {
            root.visibility = View.VISIBLE
            pharmacyRefillsPaymentPayAtStore.visibility = View.GONE
            card?.let {
                pharmacyRefillsPaymentCardLogo.setImageResource(
                    PaymentCardsInteractor.imageResourceFor(it.extendedDetails.type)
                )
                pharmacyRefillsPaymentCardName.text = it.extendedDetails.name
                pharmacyRefillsPaymentCardLastFour.text =
                    getString(R.string.payment_card_masked_account_number, it.maskedCardNumber)
            }
        }
    }

    /**
     * Hides only the card fields and shows the pay-at-store text. The header and the container
     * visibility are left as they are.
     */
    override fun hideSelectedCardInfo() {
        with(binding.paymentDetailsContainer) {
            pharmacyRefillsPaymentCardLogo.visibility = View.GONE
            pharmacyRefillsPaymentCardName.visibility = View.GONE
            pharmacyRefillsPaymentCardLastFour.visibility = View.GONE
            pharmacyRefillsPaymentPayAtStore.visibility = View.VISIBLE
        }
    }

    /**
     * Declared public so the base class's progress handling also fulfils the View contract.
     */
    public override fun showProgressDialog(messageResource: Int) {
        super.showProgressDialog(messageResource)
    }

    public override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    /**
     * Switches the screen to its completed state before the dialog opens, so the submit button is
     * gone behind the dialog.
     */
    override fun navigateToSubmitOrder() {
        showSubmitCompleted(true)
        showOrderCompleteDialog()
    }

    override fun showErrorDialog(signedOut: Boolean) {
        // A sign-out skips the analytics and the dialog. The host shows the sign-on notification
        // and finishes.
        if (signedOut) {
            (activity as BasePharmacyFragmentActivity).pharmacySignOnNotificationAndFinish()
        } else {
            presenter.sendCustomerFacingErrorScenario(getString(R.string.pharmacy_checkout_generic_error))
            // The dialog reads the failed submit from the order model and shows its error state.
            showOrderCompleteDialog()
        }
    }

    private fun showOrderCompleteDialog() {
        // Shown on the parent fragment manager under the dialog's own tag.
        RefillsCheckoutDialogFragment.buildOrderCompleteDialog()
            .show(parentFragmentManager, RefillsCheckoutDialogFragment.TAG)
    }

    companion object {
        const val TAG = "RefillsCheckoutReviewOrderFragment"

        @JvmStatic
        fun newInstance(): RefillsCheckoutReviewOrderFragment = RefillsCheckoutReviewOrderFragment()
    }
}
