/*
 * Hosts a collapsible promo-code entry panel and a list of promos, passing user actions to
 * NewPromosViewModel and rendering what its LiveData streams emit. onViewCreated wires the click
 * and text listeners, attaches the adapter and subscribes to the promo list, state and error
 * streams before starting the view model. State changes swap the add button for a loading view and
 * clear the entry box. An empty promo list after the first emission is shown as a failed apply.
 * Remove requests come back from PromoAdapter through the host callback.
 */
package com.taltelin.mobile.checkout.ui.orderreview.newpromos

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.PromoCode
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.FragmentNewPromosBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * View that drives all the interactions for the Promo List V2.
 */
class NewPromosFragment :
    ViewBindingFragment<FragmentNewPromosBinding>(FragmentNewPromosBinding::inflate),
    PromoAdapter.PromoAdapterHost {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NewPromosViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Suppresses the error for the first empty promo list; handleRemoved sets it back to true, so
     * an empty list arriving right after a removal is not reported as an apply failure either.
     */
    private var initialState: Boolean = true

    private val adapter: PromoAdapter by lazy {
        PromoAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupView()
        viewModel.promosLiveData.observe(viewLifecycleOwner) {
            handlePromos(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.promoErrorLiveData.observe(viewLifecycleOwner) {
            handleErrorApplying(it)
        }
        // Runs after every observer is registered, so the view model starts only once the
        // listeners and adapter are in place.
        viewModel.initViewModel()
    }

    private fun setupView() {
        // The binding exposes the recycler view as nullable; when it is absent, no adapter or
        // decoration is attached.
        binding.promoPromosRecyclerView?.apply {
            adapter = this@NewPromosFragment.adapter
            // The decoration receives the same adapter instance that backs the list.
            addItemDecoration(PaddedDividerItemDecoration(context, this@NewPromosFragment.adapter))
        }
    }

    private fun handleState(state: NewPromosViewModel.STATE) {
        when (state) {
            NewPromosViewModel.STATE.APPLIED -> handleApplied()
            NewPromosViewModel.STATE.LOADING -> handleLoading()
            // Any other state leaves the entry panel unchanged.
            NewPromosViewModel.STATE.REMOVED -> handleRemoved()
            else -> {}
        }
    }

    private fun handleApplied() {
        binding.promoEntryView.apply {
            // Unlike handleRemoved, a successful apply also hides any validation message left from
            // an earlier failure.
            promoEntryBox.showValidationMessage(false)
            promoManualEntryAddViewV2.visible()
            promoManualEntryLoadingView.gone()
            promoEntryBox.text = ""
        }
    }

    private fun handleRemoved() {
        initialState = true
        binding.promoEntryView.apply {
            promoManualEntryAddViewV2.visible()
            promoManualEntryLoadingView.gone()
            promoEntryBox.text = ""
        }
    }

    private fun handleLoading() {
        binding.promoEntryView.apply {
            promoManualEntryAddViewV2.gone()
            promoManualEntryLoadingView.visible()
        }
    }

    /**
     * Example: the first emission is an empty list, so initialState becomes false and no error
     * shows. A later empty list, such as after an apply, calls handleErrorApplying(null) and shows
     * the default message. A null list hides the recycler view instead.
     */
    private fun handlePromos(promos: List<PromoWrapper>?) {
        if (promos != null) {
            toggleRecyclerViewVisibility(true)
            if (promos.isNotEmpty()) {
                adapter.setPromos(promos)
            } else {
                adapter.setPromos(promos)

                if (!initialState) {
                    handleErrorApplying(null)
                } else {
                    initialState = false
                }
            }
        } else {
            // hide the promos
            toggleRecyclerViewVisibility(false)
        }
    }

    private fun handleErrorApplying(error: String?) {
        binding.promoEntryView.apply {
            promoManualEntryLoadingView.gone()
            promoManualEntryAddViewV2.visible()
            // A null error falls back to the generic apply-failure string.
            promoEntryBox.messageLabel = error ?: getString(
                R.string.promo_v2_error_applying
            )
            promoEntryBox.showValidationMessage(true)
        }
    }

    private fun toggleRecyclerViewVisibility(isVisible: Boolean) {
        binding.promoPromosRecyclerView?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setupActions() {
        binding.showOrHidePromoButton.setOnClickListener {
            // The current visibility of the input group decides the toggle: collapsing shows the
            // down chevron and expanding shows the up one.
            if (binding.promoInputGroup.visibility == View.VISIBLE) {
                binding.showOrHidePromoButton.setImageResource(com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_down)

                binding.promoInputGroup.gone()
            } else {
                binding.showOrHidePromoButton.setImageResource(com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_up)
                binding.promoInputGroup.visible()
            }
        }
        // set the button to be disable from the start
        binding.promoEntryView.apply {
            promoApplyButton.disable()

            // The box text is read at click time, so the view model gets whatever is typed when
            // the button is tapped.
            promoApplyButton.setOnClickListener {
                val promoCodeToBeApplied = promoEntryBox.text
                viewModel.applyPromo(promoCodeToBeApplied)
            }

            promoEntryBox.addTextChangedListener(object : TextWatcherAdapter() {
                // Runs on every edit, so clearing the box or leaving only spaces disables the
                // button again.
                override fun afterTextChanged(promoEditable: Editable?) {
                    // Only a non-blank promo code can be applied.
                    if (promoEditable.isNullOrBlank()) {
                        promoApplyButton.disable()
                    } else {
                        promoApplyButton.enable()
                    }
                }
            })
        }
    }

    /**
     * PromoAdapter calls this when a promo's remove action is chosen; the view model then handles
     * the removal.
     */
    override fun onPromoRemoveSelected(promoCode: PromoCode) {
        viewModel.removePromo(promoCode)
    }

    companion object {

        const val TAG: String = "NewPromosFragment"

        /**
         *  Helper method to instantiate a [NewPromosFragment].
         */
        fun buildFragment(): NewPromosFragment {
            val frg = NewPromosFragment()
            // Sets an empty arguments bundle, since the fragment takes no parameters.
            frg.arguments = Bundle()

            return frg
        }
    }
}
