/*
 * Draws RefillsReviewViewModel states. A Success fills in the pharmacy, pickup time, total and
 * prescription count, and shows the pay-online option for pharmacies that take online payment.
 * Continue and the pay-online radio feed submit and setPayOnline. A MoveToNextStep state advances
 * the activity-wide RefillsViewModel past the review step.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.KdsPrice
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.review.RefillsReviewViewModel.ViewState
import com.taltelin.mobile.pharmacy.refills.ui.review.prescriptionsreview.ReviewPrescriptionsBottomSheet
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The review step of a retail refill: the pickup summary, the payment choice and the submit.
 */
class RefillsReviewFragment : BaseFragment(R.layout.refill_review_summary_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RefillsReviewViewModel by viewModels { viewModelFactory }
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueBtn = view.findViewById<View>(R.id.continueBtn)
        val progress = view.findViewById<View>(R.id.progress_bar)
        continueBtn.setOnClickListener { viewModel.submit() }
        view.findViewById<View>(R.id.view_prescriptions_btn).setOnClickListener {
            // Shown in childFragmentManager, so the sheet belongs to this fragment rather than to
            // its parent.
            ReviewPrescriptionsBottomSheet().show(childFragmentManager, ReviewPrescriptionsBottomSheet.TAG)
        }
        // Checking the radio asks for online payment; the view model refuses it when the pharmacy
        // does not take online payments.
        view.findViewById<CompoundButton>(R.id.pay_online_radio).setOnCheckedChangeListener { _, checked ->
            viewModel.setPayOnline(checked)
        }
        // A move already made by an earlier view of this screen is not made again.
        val moved = viewModel.viewState.value == ViewState.MoveToNextStep
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
                // Disabled during Loading and after a failure or move; enabled only for a Success
                // that canSubmit allows.
                continueBtn.isEnabled = state is ViewState.Success && state.canSubmit
                // Failure shows one fixed message, whatever its response code or endpoint.
                when (state) {
                    // The state flow hands its current value to each new collector, so without the
                    // moved check a recreated view would advance the flow a second time.
                    ViewState.MoveToNextStep -> if (!moved) refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.Review)
                    is ViewState.Success -> {
                        view.findViewById<TextView>(R.id.pharmacy_name).text = state.pharmacy.pharmacyName
                        view.findViewById<TextView>(R.id.pharmacy_address_line).text = state.pharmacy.addressLine1
                        view.findViewById<TextView>(R.id.pharmacy_address_line2).text = state.pharmacy.addressLine2
                        view.findViewById<TextView>(R.id.pharmacy_phone_number).text = state.pharmacy.phoneNumber.orEmpty()
                        view.findViewById<TextView>(R.id.promise_time).text = state.pickupTime.orEmpty()
                        view.findViewById<KdsPrice>(R.id.estimated_total).setPrice(state.estimatedTotal)
                        // The plural form is chosen by the count, which is also the format
                        // argument.
                        view.findViewById<TextView>(R.id.prescription_count).text = resources.getQuantityString(
                            R.plurals.prescriptions_count_text, state.prescriptionCount, state.prescriptionCount
                        )
                        // The radio is hidden when the pharmacy takes no online payments; its
                        // listener stays attached.
                        view.findViewById<View>(R.id.pay_online_radio).visibility =
                            if (state.pharmacy.isOnlinePaymentEnabled) View.VISIBLE else View.GONE
                    }
                    // Sign-out runs only when the host is a BasePharmacyFragmentActivity.
                    ViewState.Unauthorized -> (activity as? BasePharmacyFragmentActivity)?.pharmacySignOnNotificationAndFinish()
                    is ViewState.Failure ->
                        Toast.makeText(requireContext(), R.string.please_try_again_or_go_back_to_refills, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }
        // Called on every view creation; the view model's initialized flag limits later calls to
        // firing analytics.
        viewModel.init()
    }
}
