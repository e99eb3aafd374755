/*
 * Collects MailOrderDetailsViewModel states into a cached item list and the submit button's
 * enabled flag. On submit, it picks the selected shipping method, address and billing item out of
 * that cache and passes them to submitMailOrderRefill. A MoveToNextStep state fires the
 * complete-flow analytics and advances the activity-wide RefillsViewModel past the mail order
 * step. Failure states send service-failure analytics and show a toast.
 */
package com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.MODetailsItems
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel.ViewState
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The mail order step: shipping method, address and card, then submits the order.
 */
class MailOrderDetailsFragment : BaseFragment(R.layout.refills_mail_order_details_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MailOrderDetailsViewModel by viewModels { viewModelFactory }
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds the detail items from the latest Success. It is empty until the first Success, so a
     * submit before then passes three nulls.
     */
    private var items: List<MODetailsItems> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val submit = view.findViewById<View>(R.id.submitBtn)
        val progress = view.findViewById<View>(R.id.progress_bar)
        submit.setOnClickListener {
            // For each kind, the first selected item wins; a kind with nothing selected is passed
            // as null.
            viewModel.submitMailOrderRefill(
                items.filterIsInstance<MODetailsItems.ShippingMethod>().firstOrNull { it.selected },
                items.filterIsInstance<MODetailsItems.ShippingAddress>().firstOrNull { it.selected },
                items.filterIsInstance<MODetailsItems.BillingInfoWrapper>().firstOrNull { it.selected }
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
                // Unauthorized signs the user out only when the host is a
                // BasePharmacyFragmentActivity; under any other host it does nothing.
                when (state) {
                    is ViewState.Success -> {
                        items = state.detailItems
                        submit.isEnabled = state.enableSubmitBtn
                    }
                    ViewState.MoveToNextStep -> {
                        refillsViewModel.sendCompleteFlowAnalytics()
                        refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.MailOrderDetails)
                    }
                    is ViewState.Failure -> {
                        // Failure and ServiceFailure are handled alike and differ only in field
                        // names; the endpoint goes to analytics but not into the toast.
                        viewModel.sendAnalyticsForServiceFailure(state.errMsg.asString(requireContext()), state.responseCode, state.endPoint)
                        Toast.makeText(requireContext(), state.errMsg.asString(requireContext()), Toast.LENGTH_LONG).show()
                    }
                    is ViewState.ServiceFailure -> {
                        viewModel.sendAnalyticsForServiceFailure(state.msg.asString(requireContext()), state.responseCode, state.endPoint)
                        Toast.makeText(requireContext(), state.msg.asString(requireContext()), Toast.LENGTH_LONG).show()
                    }
                    is ViewState.Unauthorized -> (activity as? BasePharmacyFragmentActivity)?.pharmacySignOnNotificationAndFinish()
                    else -> Unit
                }
            }
        }
        // Called on every view creation, not only the first.
        viewModel.init()
    }
}
