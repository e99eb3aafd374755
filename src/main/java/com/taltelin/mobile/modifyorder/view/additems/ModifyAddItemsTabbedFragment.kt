/*
 * Hosts a tabbed pager of product lists for adding items to an order being modified, with a
 * toolbar that shows running totals and a proceed button. State lives in a ModifyOrderViewModel
 * scoped to the activity, so other screens of the flow share it. Pressing proceed calls
 * proceedToPayment, and the view model answers through uiEventStream. That stream is observed only
 * between onResume and onPause, so a date-of-birth prompt, a move to payment or a checkout handoff
 * is acted on only while this fragment is in the foreground.
 */
package com.taltelin.mobile.modifyorder.view.additems

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modifyorder.datamodel.ModifyOrderUIEvent
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.databinding.ModifyAddItemsTabbedFragmentBinding
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.modifyorder.viewmodels.getModifyOrderV2Details
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Fragment containing the add to my order feature. This displays tabs, each
 * populated with a list which will allow the user to add items to the order that is being modified.
 */

class ModifyAddItemsTabbedFragment :
    ViewBindingFragment<ModifyAddItemsTabbedFragmentBinding>(ModifyAddItemsTabbedFragmentBinding::inflate) {
    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var faqNav: FaqNavigator

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var recentItemsFragmentProvider: RecentItemsFragmentProvider

    private val viewModel: ModifyOrderViewModel by activityViewModels { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.modifyAddItemsToolbar.setProceedClickListener { viewModel.proceedToPayment() }
        binding.modifyAddItemsToolbar.faqNav = faqNav
        setupPagerAdapter()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The observer is added here and removed in onPause, so each resume leaves one observer on
        // the event stream instead of piling up duplicates.
        observeEventStream()
    }

    private fun setupPagerAdapter() {
        val activity = activity
        // Without an activity the pager adapter cannot be built, so the pager is hidden and no
        // tabs are attached.
        if (activity == null) {
            binding.modifyAddItemsViewPager.gone()
            return
        }

        val adapter = ModifyAddPagerAdapter(
            activity,
            childFragmentManager,
            lifecycle,
            recentItemsFragmentProvider
        )
        binding.modifyAddItemsViewPager.adapter = adapter

        // Each tab takes its text from adapter.titles by page index, so titles needs an entry for
        // every page the adapter reports.
        TabLayoutMediator(binding.modifyAddItemsTabs, binding.modifyAddItemsViewPager) { tab, position ->
            tab.setText(adapter.titles[position])
        }.attach()
    }

    private fun setupObservers() {
        // runningTotal emits a pair of cart quantity and total, which is split here for the bottom
        // bar.
        viewModel.runningTotal.observe(viewLifecycleOwner) { (cartQTY, total) ->
            binding.modifyAddItemsToolbar.setBottomBarTotals(cartQTY, total)
        }

        // The proceed button is enabled only while the view model reports the order as dirty.
        viewModel.isDirty.observe(viewLifecycleOwner) { dirty ->
            binding.modifyAddItemsToolbar.enableProceedButton(dirty)
        }
    }

    /**
     * Events other than the three checked below are ignored.
     */
    private fun observeEventStream() {
        viewModel.uiEventStream.observe(viewLifecycleOwner) { viewEvent ->
            if (viewEvent == ModifyOrderUIEvent.DOBDialog) {
                promptForDOBDialog()
            } else if (viewEvent == ModifyOrderUIEvent.ShowPayment) {
                // The telemetry event is recorded before the fragment navigates to the payment
                // screen.
                telemeter.record(ModifyOrderEvent.ConfirmChanges)

                findNavController().navigate(
                    ModifyAddItemsTabbedFragmentDirections.actionModifyAddItemsTabbedFragmentToModifyPaymentFragment()
                )
            } else if (viewEvent == ModifyOrderUIEvent.HandoffToCheckoutV2) {
                // Nothing happens when the fragment has no context, and checkout receives null
                // checkout details, only the order details from the view model.
                context?.let { context ->
                    val newCheckoutIntent = NewCheckoutActivity.buildCheckoutActivityFromModifyOrderFlow(
                        context = context,
                        checkoutDetails = null,
                        orderDetails = viewModel.getModifyOrderV2Details()
                    )
                    // Request code for the checkout handoff
                    startActivityForResult(newCheckoutIntent, 700)
                }
            }
        }
    }

    private fun promptForDOBDialog() {
        // The dialog is shown on the parent fragment manager and tagged with this class's simple
        // name.
        ModifyDateOfBirthCaptureFragment.pop(
            parentFragmentManager,
            ModifyAddItemsTabbedFragment::class.java.simpleName
        )
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this view lifecycle owner has on the event stream, matching the
        // registration in onResume. The runningTotal and isDirty observers are on other LiveData
        // and stay in place.
        viewModel.uiEventStream.removeObservers(viewLifecycleOwner)
    }

    companion object {
        const val FRAGMENT_TAG = "MODIFY_ADD_ITEMS_TABBED_FRAGMENT"

        fun buildFragment() = ModifyAddItemsTabbedFragment()
    }
}
