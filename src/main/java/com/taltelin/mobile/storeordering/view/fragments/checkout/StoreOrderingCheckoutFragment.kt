/*
 * Assembles the checkout from three child fragments (item review, pickup time and contact) placed
 * in this fragment's own containers, then renders the checkout view model's order status.
 * onViewCreated adds the children only on first creation, then collects the status while the view
 * is started and passes each value to show. show switches between the review, the empty state, the
 * confirmation and a failure dialog. Closing goes through the activity-scoped navigation view
 * model, which the hosting activity observes.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.mobile.storeordering.model.StoreOrderingCheckoutState
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.BaseFragment
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The checkout over the store ordering screens: the items of the order, the pickup time and the
 * contact, with the order's total and the button that places it. An empty order shows the empty
 * state; a placed order is followed by its confirmation; a failed one says so.
 */
class StoreOrderingCheckoutFragment : BaseFragment(R.layout.fragment_store_ordering_checkout) {

    /**
     * Injected, and read lazily by both view models, so it must be set before either model is
     * first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, so the checkout state is kept across configuration changes and discarded
     * once this fragment is removed for good.
     */
    private val checkoutViewModel: StoreOrderingCheckoutViewModel by viewModels { viewModelFactory }
    /**
     * The activity's navigation model, shared with the host; closeCheckout here has the same
     * effect as the host's back handling.
     */
    private val navigationViewModel: StoreOrderingNavigationViewModel by activityViewModels { viewModelFactory }

    /**
     * Remembers the last failure shown, so the same failure emitted again, for example when
     * collection restarts, does not open a second dialog. A failure that is not equal to it does.
     */
    private var lastFailure: StoreOrderingCheckoutState.OrderFailed? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.store_ordering_checkout_close).setOnClickListener {
            navigationViewModel.closeCheckout()
        }
        view.findViewById<Button>(R.id.store_ordering_place_order).setOnClickListener { placeOrder() }
        // Only on first creation. After recreation the child fragment manager restores these
        // children itself, and replacing them again would rebuild them and lose their restored
        // state. The init analytics is likewise sent only once.
        if (savedInstanceState == null) {
            // commitNow runs synchronously, so the contact fragment can be found by its tag as
            // soon as onViewCreated returns, before any tap on place order.
            childFragmentManager.beginTransaction()
                .replace(R.id.store_ordering_checkout_items, StoreOrderingItemReviewFragment())
                .replace(R.id.store_ordering_checkout_time, StoreOrderingTimeSlotFragment())
                .replace(R.id.store_ordering_checkout_contact, StoreOrderingContactFragment.newInstance(), StoreOrderingContactFragment.FRAGMENT_TAG)
                .commitNow()
            checkoutViewModel.sendInitAppAnalytics()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view leaves STARTED and resumes with the current
                // status when it returns.
                checkoutViewModel.getOrderStatus().collect { show(it) }
            }
        }
    }

    /**
     * Saves the contact and then either places the order or warns that the checkout is incomplete.
     */
    private fun placeOrder() {
        (childFragmentManager.findFragmentByTag(StoreOrderingContactFragment.FRAGMENT_TAG) as? StoreOrderingContactFragment)
            ?.saveContact()
        val status = checkoutViewModel.getOrderStatus().value
        // Only a review state marked ready is placed. Any other status, such as a review not
        // ready, a completed order or a failure, shows the incomplete dialog instead.
        if (status is StoreOrderingCheckoutState.CheckoutReview && status.isOrderReady) {
            checkoutViewModel.placeOrder()
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.store_ordering_checkout_incomplete)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun show(status: StoreOrderingCheckoutState) {
        // Returns early once the view is gone, because every lookup below needs it.
        val view = view ?: return
        when (status) {
            is StoreOrderingCheckoutState.CheckoutReview -> {
                // An item count of 0 marks the order as empty: the review is hidden and the empty
                // state fills the state container. Any positive count shows the review and removes
                // the empty state.
                val empty = status.cost.itemCount == 0
                view.findViewById<View>(R.id.store_ordering_checkout_review).visibility = if (empty) View.GONE else View.VISIBLE
                // Uses the device locale's currency format, so a cost of 12.5 shows as $12.50 in a
                // US locale.
                view.findViewById<TextView>(R.id.store_ordering_checkout_total).text =
                    getString(R.string.store_ordering_checkout_total, NumberFormat.getCurrencyInstance().format(status.cost.cost))
                // The tag check stops repeated empty emissions from replacing the empty state each
                // time.
                if (empty && childFragmentManager.findFragmentByTag(StoreOrderingCheckoutEmptyStateFragment.FRAGMENT_TAG) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.store_ordering_checkout_state, StoreOrderingCheckoutEmptyStateFragment.newInstance(), StoreOrderingCheckoutEmptyStateFragment.FRAGMENT_TAG)
                        .commit()
                } else if (!empty) {
                    childFragmentManager.findFragmentByTag(StoreOrderingCheckoutEmptyStateFragment.FRAGMENT_TAG)?.let {
                        childFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            }
            is StoreOrderingCheckoutState.OrderComplete -> {
                // A completed order hides the review, and the confirmation takes the state
                // container.
                view.findViewById<View>(R.id.store_ordering_checkout_review).visibility = View.GONE
                // Added only once, so repeated completion emissions leave the existing
                // confirmation in place.
                if (childFragmentManager.findFragmentByTag(StoreOrderingConfirmationFragment.FRAGMENT_TAG) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.store_ordering_checkout_state, StoreOrderingConfirmationFragment.newInstance(), StoreOrderingConfirmationFragment.FRAGMENT_TAG)
                        .commit()
                }
            }
            is StoreOrderingCheckoutState.OrderFailed -> {
                // Compares with the last failure shown, so the dialog appears once for each
                // distinct failure.
                if (status != lastFailure) {
                    lastFailure = status
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.store_ordering_order_failed)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            }
        }
    }

    companion object {
        /**
         * The host activity finds the checkout by this tag to decide whether to add it, remove it,
         * or close it on back.
         */
        const val FRAGMENT_TAG = "STORE_ORDERING_CHECKOUT_TAG"

        fun newInstance() = StoreOrderingCheckoutFragment()
    }
}
