/*
 * Runs the cart step of the refills flow: cart prescriptions with delete icons, an estimated
 * total, a progress bar, an empty message and a Continue button. Row deletes go to the fragment's
 * own RxCartViewModel. Continue fires the continue analytics and then asks the activity-scoped
 * RefillsViewModel to move on from the RefillsCart step. A single collector on viewState drives
 * every widget, and init is called only after that collector is launched.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsPrice
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.rxcart.RxCartViewModel.ViewState
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The cart step: the chosen prescriptions by patient, with their estimated total.
 */
class RxCartFragment : BaseFragment(R.layout.refill_cart_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RxCartViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so every fragment of the host activity that uses this delegate gets the
     * same instance.
     */
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueBtn = view.findViewById<View>(R.id.continueBtn)
        val progress = view.findViewById<View>(R.id.progress_bar)
        val empty = view.findViewById<View>(R.id.empty_text_view)
        val price = view.findViewById<KdsPrice>(R.id.prescriptions_price)
        // Each delete click passes the item the adapter reports straight to removeRefillItem.
        val adapter = RxCartAdapter(deleteRefill = { viewModel.removeRefillItem(it) })
        view.findViewById<RecyclerView>(R.id.rx_cart_recycler).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        continueBtn.setOnClickListener {
            // Continue is enabled only while the last state was Success, so this path runs only
            // with a loaded cart shown.
            viewModel.sendAnalyticsForContinueFlow()
            refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.RefillsCart)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
                empty.visibility = if (state == ViewState.Empty) View.VISIBLE else View.GONE
                continueBtn.isEnabled = state is ViewState.Success
                when (state) {
                    is ViewState.Success -> {
                        adapter.setRefillCartItems(state.rxCartList)
                        price.setPrice(state.totalCost)
                    }
                    ViewState.Empty -> {
                        adapter.setRefillCartItems(emptyList())
                        // Resets the total to 0.0, so a price from an earlier Success does not
                        // stay on screen after the cart empties.
                        price.setPrice(0.0)
                    }
                    ViewState.Loading -> Unit
                }
            }
        }
        // Called after the collector has been launched in the view's scope.
        viewModel.init()
    }
}
