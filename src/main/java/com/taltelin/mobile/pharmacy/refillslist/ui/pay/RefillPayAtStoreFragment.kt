/*
 * Shows the pickup store chosen for the refill order and passes the host activity's continue
 * action to the presenter, which flags the order as pay-at-store and calls back
 * navigateToReviewOrder. onCreate attaches this fragment to the presenter and registers it with
 * RefillPaymentMethodActivity, which is how continue clicks reach payAtStoreContinueButtonClicked.
 * View binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.databinding.PharmacyFragmentRefillPayAtStoreBinding
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderActivity
import javax.inject.Inject

/**
 * The fragment for the 'Pay at Store' path during the checkout flow.
 */
class RefillPayAtStoreFragment :
    PharmacyRefillPagerFragment(),
    RefillPayAtStoreContract.View,
    RefillPaymentMethodActivity.RefillPaymentMethodPayAtStoreHost {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: PharmacyFragmentRefillPayAtStoreBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: PharmacyFragmentRefillPayAtStoreBinding
        get() = _binding!!

    /**
     * Must be set before onCreate runs, because onCreate calls attachView on it.
     */
    @Inject
    lateinit var presenter: RefillPayAtStoreContract.Presenter

    /**
     * PharmacyUserRepo contains the RefillsOrderModel object.
     */
    val pharmacyUserRepo: PharmacyUserRepo = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext)!!

    /**
     * The cast below throws ClassCastException if the fragment is hosted by any activity other
     * than RefillPaymentMethodActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        (activity as RefillPaymentMethodActivity).setPayAtStoreHost(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PharmacyFragmentRefillPayAtStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the presenter has no pickup store, the three text views keep whatever the layout
        // gives them.
        presenter.pickUpStore?.let { pickupStore ->
            binding.pharmacyRxPickupStoreName.text = presenter.prepareText(pickupStore.name)
            binding.pharmacyRxPickupStoreStreet.text =
                presenter.prepareText(pickupStore.address.streetAddress)
            binding.pharmacyRxPickupStoreCityStateZip.text =
                presenter.concatCityStZip(
                    pickupStore.address.city,
                    pickupStore.address.state,
                    pickupStore.address.postalCode
                )
        }
    }

    /**
     * The presenter sets payAtStore on the order model and then calls navigateToReviewOrder on
     * this view.
     */
    override fun payAtStoreContinueButtonClicked() = presenter.onContinue()

    /**
     * Navigates to Review Order screen
     */
    override fun navigateToReviewOrder() {
        // Runs after the presenter has set payAtStore, so the analytics event reads the updated
        // model before the review screen starts.
        presenter.sendCompleteAnalyticsEvent()

        startActivity(RefillsCheckoutReviewOrderActivity.buildIntent(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment can outlive its view; any later use of
        // binding throws.
        _binding = null
    }

    companion object {
        internal const val TAG = "RX_REFILL_PAY_AT_STORE"

        /**
         * Creates an instance of [RefillPayAtStoreFragment].
         *
         * @return an instance of [RefillPayAtStoreFragment].
         */
        @JvmStatic
        fun newInstance() = RefillPayAtStoreFragment()
    }
}
