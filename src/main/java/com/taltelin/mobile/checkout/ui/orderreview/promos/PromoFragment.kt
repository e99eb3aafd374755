/*
 * Shows the promo code entry and the list of applied promotions, driven by PromoViewModel. The
 * apply button sends the trimmed code, and the list and the applying spinner follow the model's
 * LiveData. Each service error is shown once as a validation message under the entry box. Removing
 * a promotion is reported by the adapter through PromoAdapterHost and passed straight to the
 * model.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.databinding.FragmentNewPromosBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The legacy promo section of the place-order step: a code entry and the promotions applied to the
 * draft order, each removable unless it was applied automatically.
 */
class PromoFragment :
    ViewBindingFragment<FragmentNewPromosBinding>(FragmentNewPromosBinding::inflate),
    LegacyPromoAdapter.PromoAdapterHost {

    companion object {
        const val TAG = "PromoFragment"
        fun build(): PromoFragment = PromoFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PromoViewModel by viewModels { viewModelFactory }

    private val adapter = LegacyPromoAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoPromosRecyclerView.adapter = adapter
        with(binding.promoEntryView) {
            promoApplyButton.setOnClickListener {
                // Blank or whitespace-only entries are ignored, so no request is made for them.
                val code = promoEntryBox.text.trim()
                if (code.isNotEmpty()) viewModel.applyPromo(code)
            }
        }
        viewModel.promosLiveData.observe(viewLifecycleOwner) { adapter.setPromos(it) }
        viewModel.applyingLiveData.observe(viewLifecycleOwner) { applying ->
            with(binding.promoEntryView) {
                // While a code is being applied, the button stays disabled, so no second apply
                // request can start.
                promoApplyingProgress.isVisible = applying
                promoApplyingText.isVisible = applying
                promoApplyButton.isEnabled = !applying
            }
        }
        viewModel.promoErrorLiveData.observe(viewLifecycleOwner) {
            with(binding.promoEntryView.promoEntryBox) {
                // Shows the service's error title when there is one, else a generic applying
                // error.
                messageLabel = it ?: getString(R.string.promo_error_applying)
                showValidationMessage(true)
            }
        }
        // Publishes the promotions already on the checkout's draft order.
        viewModel.initViewModel()
    }

    override fun onPromoRemoveSelected(orderAdjustment: OrderAdjustment) {
        viewModel.removePromo(orderAdjustment)
    }
}
