/*
 * Fills the pickup and store texts from this fragment's own view model. On Done it tells that
 * model to finish the order and then sends Exit to the activity-scoped navigation model. The
 * hosting activity answers Exit by finishing, which closes store ordering.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * Confirms a placed order: when and where to pick it up. Done ends the order and leaves store
 * ordering.
 */
class StoreOrderingConfirmationFragment : BaseFragment(R.layout.fragment_store_ordering_confirmation) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, so the confirmation data and finishOrder act on this fragment's own model
     * instance.
     */
    private val confirmationViewModel: StoreOrderingConfirmationViewModel by viewModels { viewModelFactory }
    private val navigationViewModel: StoreOrderingNavigationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no confirmation, both texts keep their layout defaults. The pair destructures into
        // pickup and store, and each is resolved against the current context.
        confirmationViewModel.confirmation?.let { (pickup, store) ->
            view.findViewById<TextView>(R.id.store_ordering_confirmation_pickup).text = pickup.asString(requireContext())
            view.findViewById<TextView>(R.id.store_ordering_confirmation_store).text = store.asString(requireContext())
        }
        view.findViewById<View>(R.id.store_ordering_confirmation_done).setOnClickListener {
            // The order is ended first, then Exit is sent; the activity finishes when it receives
            // that state.
            confirmationViewModel.finishOrder()
            navigationViewModel.navigateTo(StoreOrderingNavigation.Exit)
        }
    }

    companion object {
        /**
         * The checkout fragment looks up this tag so that it adds the confirmation only once.
         */
        const val FRAGMENT_TAG = "STORE_ORDERING_CONFIRMATION_TAG"

        fun newInstance() = StoreOrderingConfirmationFragment()
    }
}
