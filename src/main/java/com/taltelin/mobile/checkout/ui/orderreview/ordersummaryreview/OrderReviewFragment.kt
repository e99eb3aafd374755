/*
 * Renders the checkout order review screen from an Lce stream of OrderReviewData published by
 * OrderReviewViewModel. onViewCreated subscribes to that LiveData, starts the view model, wires
 * the items and shipment-details buttons and attaches the shipment list adapter. Each Content
 * emission runs a fixed sequence of per-section handlers that set text, accessibility descriptions
 * and visibility. Loading hides the sections and shows the progress bar, while Error only hides
 * the progress bar and leaves sections as the last state left them. Opening the item list picks
 * one of two bottom sheets through viewModel.isV2Checkout(), either from a tap or automatically in
 * the Prop 65 case.
 */
package com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.checkout.ui.checkoutitemreview.CheckoutItemReviewBottomSheetFragment
import com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewBottomSheetFragment
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewViewModel.OrderReviewData
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.FragmentOrderReviewBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class OrderReviewFragment :
    ViewBindingFragment<FragmentOrderReviewBinding>(FragmentOrderReviewBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate asks this
     * factory for the instance on first access, which happens in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OrderReviewViewModel by viewModels { viewModelFactory }


    /**
     * The same instance serves as the list adapter and is handed to the divider decoration, and
     * later emissions update it through setOptions rather than replacing it.
     */
    private val adapter: OrderReviewShipmentDetailsAdapter by lazy {
        OrderReviewShipmentDetailsAdapter()
    }

    companion object {
        const val TAG = "OrderReviewFragment"
        fun build(): OrderReviewFragment {
            return OrderReviewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the handlers
        // never touch binding without a view.
        viewModel.orderReviewLiveData.observe(viewLifecycleOwner, ::handleOrderReviewData)
        viewModel.initViewModel()
        binding.viewItemsButton.setOnClickListener {
            showOrderItems()
        }
        binding.orderReviewShippingDetailsList.adapter = adapter
        binding.orderReviewShippingDetailsList.addItemDecoration(
            PaddedDividerItemDecoration(
                context,
                adapter
            )
        )
        // Toggles the shipment list: when visible it is hidden and the chevron points down,
        // otherwise it is shown and the chevron points up.
        binding.orderReviewViewShipmentDetailsButton.setOnClickListener {
            binding.orderReviewShipmentDetailsListGroup.let { listViewGroup ->
                if (listViewGroup.isVisible) {
                    listViewGroup.gone()
                    binding.orderReviewViewShipmentDetailsButton.setImageResource(R.drawable.kds_icons_chevron_down)
                } else {
                    listViewGroup.visible()
                    binding.orderReviewViewShipmentDetailsButton.setImageResource(R.drawable.kds_icons_chevron_up)
                }
            }
        }
    }

    /**
     * Section handlers only ever reveal views, so a section hidden by an earlier Loading stays
     * hidden when its field is null or blank.
     */
    private fun handleOrderReviewData(orderReviewDataLce: Lce<OrderReviewData>) =
        when (orderReviewDataLce) {
            is Loading -> handleLoadingState()
            is Content -> {
                orderReviewDataLce.data.apply {
                    handleModalityHeader(modalityHeaderText, modalityHeaderTextAda)
                    handleModalityIcon(modalityIcon)
                    handleModalityText(modalityText, modalityTextAda)
                    handleTimeOrShipOptionText(time, timeAda)
                    handleContactInfoText(contactInfo, contactInfoAda)
                    // May open the items bottom sheet at once when the Prop 65 conditions hold.
                    handleItemsText(items, itemsAda, hasProp65)
                    // Runs after the time handler on purpose, so a shipping quote list can hide
                    // the time slot row that was just revealed.
                    handleShippingQuotes(quoteOptions)
                }
                binding.orderReviewProgressBar.gone()
            }
            is Error -> {
                binding.orderReviewProgressBar.gone()
            }
        }

    /**
     * A null list changes nothing. Any non-null list, even an empty one, shows the shipment
     * details block, hides the time slot row and replaces the adapter's options.
     */
    private fun handleShippingQuotes(quoteOptions: List<ShipQuoteOptionWrapper>?) {
        quoteOptions?.let { quoteOptions ->
            binding.apply {
                orderReviewShipmentDetailsView.visible()
                orderReviewTimeSlotIcon.gone()
                orderReviewTimeSlotText.gone()
            }
            adapter.setOptions(quoteOptions)
        }
    }

    /**
     * Neither the shipment details view nor prop65Container is touched here, so they keep whatever
     * visibility they had before.
     */
    private fun handleLoadingState() {
        binding.apply {
            orderReviewProgressBar.visible()
            // Order Fulfillment
            orderReviewHeader.gone()
            orderReviewFulfillmentIcon.gone()
            orderReviewFulfillmentText.gone()
            orderReviewFulfillmentBottomBarBorder.gone()
            // Time Slot
            orderReviewTimeSlotIcon.gone()
            orderReviewTimeSlotText.gone()
            orderReviewProp65BottomBarBorder.gone()
            // Contact Info
            orderReviewContactInfoIcon.gone()
            orderReviewContactInfoText.gone()
            orderReviewContactInfoBottomBarBorder.gone()
            // Items
            orderReviewItemsIcon.gone()
            orderSummaryItemsText.gone()
            viewItemsButton.gone()
        }
    }

    /**
     * Null or blank text leaves the header as it was. When text is present, displayTextAda becomes
     * the content description even if it is null.
     */
    private fun handleModalityHeader(displayText: String?, displayTextAda: String?) {
        displayText?.let { displayText ->
            if (displayText.isNotBlank()) {
                binding.apply {
                    orderReviewHeader.text = displayText
                    orderReviewHeader.contentDescription = displayTextAda
                    orderReviewHeader.visible()
                }
            }
        }
    }

    /**
     * Only the image is set, with a null id falling back to the pickup icon. The icon becomes
     * visible in handleModalityText, not here.
     */
    private fun handleModalityIcon(resId: Int?) {
        binding.apply {
            resId?.let {
                orderReviewFulfillmentIcon.setImageResource(it)
            } ?: orderReviewFulfillmentIcon.setImageResource(R.drawable.kds_icons_pickup)
        }
    }

    /**
     * Also reveals the fulfillment icon and its bottom border, so the icon appears only when
     * fulfillment text exists.
     */
    private fun handleModalityText(displayText: String?, displayTextAda: String?) {
        displayText?.let { displayText ->
            if (displayText.isNotBlank()) {
                binding.apply {
                    orderReviewFulfillmentText.text = displayText
                    orderReviewFulfillmentText.contentDescription = displayTextAda
                    orderReviewFulfillmentIcon.visible()
                    orderReviewFulfillmentText.visibility = VISIBLE
                    orderReviewFulfillmentBottomBarBorder.visible()
                }
            }
        }
    }

    /**
     * The border named for Prop 65 is the divider under the time slot row and is revealed together
     * with it.
     */
    private fun handleTimeOrShipOptionText(displayText: String?, displayTextAda: String?) {
        displayText?.let { displayText ->
            if (displayText.isNotBlank()) {
                binding.apply {
                    orderReviewTimeSlotText.text = displayText
                    orderReviewTimeSlotText.contentDescription = displayTextAda
                    orderReviewTimeSlotIcon.visible()
                    orderReviewTimeSlotText.visible()
                    orderReviewProp65BottomBarBorder.visible()
                }
            }
        }
    }

    private fun handleContactInfoText(displayText: String?, displayTextAda: String?) {
        displayText?.let { displayText ->
            if (displayText.isNotBlank()) {
                binding.apply {
                    orderReviewContactInfoText.text = displayText
                    orderReviewContactInfoText.contentDescription = displayTextAda
                    orderReviewContactInfoIcon.visible()
                    orderReviewContactInfoText.visible()
                    orderReviewContactInfoBottomBarBorder.visible()
                }
            }
        }
    }

    /**
     * The items row appears only for non-blank text, but the Prop 65 branch below is evaluated
     * whatever the text is.
     */
    private fun handleItemsText(displayText: String?, displayTextAda: String?, hasProp65: Boolean) {
        binding.apply {
            displayText?.let { displayText ->
                if (displayText.isNotBlank()) {
                    orderSummaryItemsText.text = displayText
                    orderSummaryItemsText.contentDescription = displayTextAda
                    orderReviewItemsIcon.visible()
                    orderSummaryItemsText.visible()
                    viewItemsButton.visible()
                }
            }
            // Both conditions are needed. In that case the container is shown and the item sheet
            // opens as if the user tapped the button, which also fires the analytic.
            if (hasProp65 && viewModel.isFromProp65State()) {
                prop65Container.visibility = VISIBLE
                showOrderItems()
            } else {
                prop65Container.visibility = GONE
            }
        }
    }

    /**
     * The analytic carries the button's current label, so it records whatever text the button
     * shows at call time.
     */
    private fun showOrderItems() {
        viewModel.fireViewItemsAnalytic(binding.viewItemsButton.text.toString())
        if (viewModel.isV2Checkout()) {
            val fragment = CheckoutItemReviewBottomSheetFragment.build()
            // The tag lookup keeps a second sheet from stacking when the user taps twice or a
            // repeated Content emission triggers the Prop 65 path. The built fragment is simply
            // dropped if one already exists.
            if (childFragmentManager.findFragmentByTag(
                    "CheckoutItemReviewBottomSheetFragment"
                ) == null
            ) {
                fragment.show(
                    childFragmentManager,
                    "CheckoutItemReviewBottomSheetFragment"
                )
            }
        } else {
            // Non-V2 path, with the same duplicate guard under its own tag.
            val fragment = ItemWarningAndReviewBottomSheetFragment()
            if (childFragmentManager.findFragmentByTag(
                    "ITEM_WARNING_AND_REVIEW_FRAGMENT_TAG"
                ) == null
            ) {
                fragment.show(
                    childFragmentManager,
                    "ITEM_WARNING_AND_REVIEW_FRAGMENT_TAG"
                )
            }
        }
    }
}
