/*
 * Shows the cart items whose prices changed at checkout, driven by the Lce states in the view
 * model's priceChangeItemListLD. Once the view exists, the adapter gets this fragment as its
 * callback, the observer is registered and the recycler gets the adapter, and only then is
 * initViewModel called. Loading hides the list behind a progress bar, Content hands the items to
 * the adapter, and Error moves on through onProceed. The adapter's emptyList callback also calls
 * onProceed, and back presses are consumed only in the modify order flow.
 */
package com.taltelin.mobile.checkout.ui.pricechange

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.Content
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Error
import com.taltelin.mobile.Loading
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.checkout.ui.pricechange.adapter.CheckoutPriceChangeAdapter
import com.taltelin.mobile.databinding.FragmentNewPriceChangeBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Class to handle the price change screen flow
 *
 */
class CheckoutPriceChangeFragment :
    ViewBindingFragment<FragmentNewPriceChangeBinding>(FragmentNewPriceChangeBinding::inflate),
    CheckoutPriceChangeAdapter.PriceChangeInterface,
    NewCheckoutActivity.OnBackPressListener {

    companion object {
        const val NEW_PRICE_CHANGE_FRAGMENT = "CheckoutPriceChangeFragment"
        fun build(): CheckoutPriceChangeFragment {
            return CheckoutPriceChangeFragment()
        }
    }

    @Inject
    internal lateinit var adapter: CheckoutPriceChangeAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CheckoutPriceChangeViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set before any list reaches the adapter, so an emptyList call from the
        // adapter always lands on this fragment.
        adapter.setInterface(this)
        setupObserver()
        binding.priceChangeRecycler.adapter = adapter
        viewModel.initViewModel()
    }

    override fun onBackPressed(): Boolean {
        // In the modify order flow the back press is consumed here and reported as cancelled
        return if (viewModel.isModifyOrderFlow()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            true
        } else {
            false
        }
    }

    /**
     * item removed from list callback function, list empty, proceed to next fragment
     *
     */
    override fun emptyList() {
        viewModel.onProceed()
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner delivers states only while the view is alive, so the
        // binding is never touched after the view is destroyed.
        viewModel.priceChangeItemListLD.observe(viewLifecycleOwner) {
            handlePriceChangeList(it)
        }
    }

    private fun handlePriceChangeList(lce: Lce<ArrayList<CheckoutPriceChangeViewModel.CheckoutPriceChangeItem>>) {
        when (lce) {
            is Loading -> {
                binding.priceChangeRecycler.gone()
                binding.priceChangeProgressBar.visible()
            }
            is Content -> {
                adapter.setPriceChangedList(lce.data)
                binding.priceChangeRecycler.visible()
                binding.priceChangeProgressBar.gone()
            }
            is Error -> {
                // An error occurred, proceed to next checkout screen
                viewModel.onProceed()
            }
        }
    }
}
