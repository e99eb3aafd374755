package com.taltelin.mobile.modifyorder.view

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.checkoutprovider.domain.TipAmountItem
import com.taltelin.mobile.components.LinkableAlertDialog
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.databinding.OrderCompleteQuestionsLayoutBinding
import com.taltelin.mobile.databinding.WhatsNextLayoutBinding
import com.taltelin.mobile.datetime.formatHourAMPM
import com.taltelin.mobile.datetime.formatLong
import com.taltelin.mobile.datetime.formatShortMonthDay
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modifyorder.R as ModifyOrderR
import com.taltelin.mobile.modifyorder.databinding.ModifyCompleteFragmentBinding
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.domain.CompletePageHelper
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.modifyorder.network.FeesError
import com.taltelin.mobile.modifyorder.network.FraudError
import com.taltelin.mobile.modifyorder.network.GenericError
import com.taltelin.mobile.modifyorder.network.ItemError
import com.taltelin.mobile.modifyorder.network.ModificationError
import com.taltelin.mobile.modifyorder.network.ModifyDetailError
import com.taltelin.mobile.modifyorder.network.ModifyError
import com.taltelin.mobile.modifyorder.network.PaymentError
import com.taltelin.mobile.modifyorder.network.ReservationError
import com.taltelin.mobile.modifyorder.network.RetryError
import com.taltelin.mobile.modifyorder.network.StoreError
import com.taltelin.mobile.modifyorder.network.UpcError
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.purchasehistory.model.OrderWindow
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.dialog.PriceDisclaimerDialog
import com.taltelin.mobile.ui.extensions.setNegativeButton
import com.taltelin.mobile.ui.extensions.setPositiveButton
import com.taltelin.mobile.ui.util.AccessibilityUtil
import com.taltelin.mobile.ui.util.TextViewHelper
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.util.app.FormatUtil
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.telemetry.Telemeter
import java.time.format.DateTimeFormatter
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val SUCCESS_TAG = "success_butt"

/**
 * Shows the order confirmation and post-purchase instruction
 */
class ModifyCompleteFragment : ViewBindingFragment<ModifyCompleteFragmentBinding>(ModifyCompleteFragmentBinding::inflate) {

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var customerProfileRepository: CustomerProfileRepository

    @Inject
    lateinit var exceptionLogger: CrashlyticsLoggerDelegate

    @Inject
    internal lateinit var faqNav: FaqNavigator

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var vmFactory: ViewModelProvider.Factory
    private val viewModel: ModifyOrderViewModel by activityViewModels { vmFactory }

    init {
        retainInstance = true
    }

    private val currencyFormat = DecimalFormat.getCurrencyInstance(Locale.US)

    companion object {
        const val FRAGMENT_TAG = "ORDER_COMPLETE_TAG"

        fun build(): ModifyCompleteFragment {
            return ModifyCompleteFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.orderCompleteCustomerServiceContactInfo.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info?.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK)
            }
        }
        binding.orderCompleteCustomerServiceContactInfo.isLongClickable = false
        TextViewHelper.createThemedTappableTextView(
            binding.orderCompleteLearnMore,
            getString(R.string.order_complete_learn_more),
            getString(R.string.order_complete_learn_more_selectable_text)
        ) {
            showPriceDialog()
        }

        setClickListeners()

        viewModel.releaseModifyState.observe(viewLifecycleOwner) {
            binding.orderCompleteLoadingGroup.isVisible = (it is ReleaseModifyState.Loading)
            binding.orderCompleteDetailsGroup.isVisible = it is ReleaseModifyState.Success
            binding.modifyCompleteToolbar.isVisible = it is ReleaseModifyState.Success

            when (it) {
                is ReleaseModifyState.Loading -> Unit
                is ReleaseModifyState.Success -> handleReleaseSuccess(it.data)
                is ReleaseModifyState.Failure -> handleReleaseFailure(it.error)
                is ReleaseModifyState.Fallout -> {
                    findNavController().navigate(
                        ModifyCompleteFragmentDirections.actionModifyCompleteFragmentToModifyFalloutFragment()
                    )
                }
            }
        }
        binding.modifyCompleteToolbar.faqNav = faqNav
    }

    override fun onResume() {
        super.onResume()

        setupAccordions(viewModel.fulfillmentType == FulfillmentType.CURBSIDE)
    }

    private fun setClickListeners() {
        binding.orderCompletePickupAddress.setOnClickListener {
            showAddress()
        }

        binding.orderCompleteCalendarButton.setOnClickListener {
            onAddToCalendar()
        }

        binding.orderCompleteCustomerServiceContactInfo.setOnClickListener {
            onContactInfoPressed()
        }
        binding.modifyCompleteToolbar.setProceedClickListener {
            viewModel.backToHome()
            startActivity(HomeActivity.buildHomeActivityIntent(requireContext()))
        }
    }

    private fun setupAccordions(shouldShowWhenYouArrive: Boolean) {
        val accSections = mutableListOf<Pair<String, View>>()

        context?.let { context ->
            val myBinding: WhatsNextLayoutBinding = WhatsNextLayoutBinding.inflate(LayoutInflater.from(context))
            val copy = when (viewModel.fulfillmentType) {
                FulfillmentType.CURBSIDE -> {
                    BannerizeHelper.bannerize(getString(R.string.whats_next_curbside_pickup_copy), banner)
                }
                FulfillmentType.HOME_DELIVERY -> {
                    getString(R.string.whats_next_delivery_copy)
                }
                FulfillmentType.SHIP_TO_HOME -> {
                    getString(R.string.whats_next_ship_copy)
                }
                else -> {
                    ""
                }
            }
            myBinding.whatsNextMainText.text = copy
            accSections.add(Pair(getString(R.string.order_complete_whats_next_button), myBinding.root))
        }

        if (shouldShowWhenYouArrive) {
            accSections.add(
                Pair(
                    getString(R.string.order_complete_when_you_arrive_button),
                    LayoutInflater.from(context).inflate(R.layout.order_complete_when_arrive_layout, null, false)
                )
            )
        }

        val questionsFragLayout = OrderCompleteQuestionsLayoutBinding.inflate(LayoutInflater.from(context))
        questionsFragLayout.orderCompleteQuestionsText.text =
            getString(R.string.checkout_order_complete_questions, banner.supportPhone)
        questionsFragLayout.orderCompleteQuestionsText.setOnClickListener {
            onQuestionsPressed()
        }

        accSections.add(Pair(getString(R.string.order_complete_questions_button), questionsFragLayout.root))

        accSections.add(
            Pair(
                getString(R.string.order_complete_payment_button),
                LayoutInflater.from(context).inflate(R.layout.order_complete_payment_layout, null, false)
            )
        )
        binding.orderCompleteAccordion.sectionPair = accSections
    }

    private fun onQuestionsPressed() {
        if (AccessibilityUtil.isAccessibilityModeEnabled(activity)) {
            telemeter.record(
                ModifyOrderEvent.CallPhoneNumber(
                    ComponentName.QuestionsAboutMyOrder,
                    banner.supportPhone,
                    AppPageName.ModifyorderQuestionsAboutOrder
                )
            )
            dialCustomerService()
        }
    }

    /**
     * Show order details in text views
     */
    private fun showOrderDetails(orderNumber: String, email: String, customerServiceNumber: String) {
        binding.orderCompleteOrderNumber.text = getString(R.string.order_complete_message, orderNumber)
        binding.orderCompleteOrderNumber.contentDescription =
            getString(R.string.order_complete_message, FormatUtil.formatNumberForAccessibility(orderNumber))

        val customerServiceContactMessage = getString(
            R.string.order_complete_customer_service_contact,
            email,
            customerServiceNumber
        )

        TextViewHelper.createThemedTappableTextView(
            binding.orderCompleteCustomerServiceContactInfo,
            customerServiceContactMessage,
            customerServiceNumber
        ) {
            onContactInfoPressed()
        }
    }

    /**
     * Show order summary information
     */
    private fun showOrderSummary(
        itemCount: Int,
        subtotal: String,
        fee: String,
        total: String,
        tip: TipAmountItem?,
        ebtTotal: Double?,
        nonEbtTotal: Double?
    ) {
        // Item count
        binding.orderCompleteItemCount.text = getString(R.string.order_complete_item_count, itemCount)
        binding.orderCompleteRowItemCount.contentDescription =
            getString(R.string.order_complete_item_count_row, itemCount)

        // Subtotal
        binding.orderCompleteSubtotal.text = getString(R.string.order_complete_money_format, subtotal)
        binding.orderCompleteRowSubtotal.contentDescription = getString(R.string.order_complete_subtotal_row, subtotal)

        // Fee
        binding.orderCompleteFee.text = getString(R.string.order_complete_money_format, fee)
        binding.orderCompleteRowFee.contentDescription = getString(R.string.order_complete_fee_row, fee)

        // total
        binding.orderCompleteTotal.text = getString(R.string.order_complete_money_format, total)
        binding.orderCompleteRowTotal.contentDescription = getString(R.string.order_complete_total_row, total)

        // subtotal label
        binding.orderCompleteSubtotalLabel.text = getString(R.string.order_complete_subtotal_label)

        // ebt subtotal
        binding.orderCompleteEbtSubtotal.text = ebtTotal?.twoDigitDollarFormat()

        // non ebt subtotal
        binding.orderCompleteNonEbtSubtotal.text = nonEbtTotal?.twoDigitDollarFormat()

        // update the visibility based on ebt payment method
        with(viewModel.purchaseDetails) {
            binding.orderCompleteRowSubtotal.isVisible = !(hasEbtPaymentMethod)
            binding.orderCompleteRowEbtSubtotal.isVisible = hasEbtPaymentMethod
            binding.orderCompleteRowNonEbtSubtotal.isVisible = hasEbtPaymentMethod
        }

        // Tip
        if (tip == null) {
            binding.orderCompleteRowTip.visibility = View.GONE
        }
        tip?.let {
            binding.orderCompleteRowTip.visibility = View.VISIBLE
            binding.orderCompleteRowTip.contentDescription = getString(R.string.order_complete_tip_row, it.dispAmount())
            binding.orderCompleteTip.text = it.dispAmount()

            if (it.percent > 0) {
                binding.orderCompleteTipPercent.visibility = View.VISIBLE
                binding.orderCompleteTipPercent.text = it.dispPercent()
            } else {
                binding.orderCompleteTipPercent.visibility = View.GONE
            }
        }
    }

    /**
     * Show success message in alert dialog
     */
    private fun showSuccessMessage(message: String) {
        val alertDialogFragment: AlertDialogFragment = AlertDialogFragment
            .alertDialogFragment(getString(android.R.string.ok), message).build()

        alertDialogFragment.show(parentFragmentManager, SUCCESS_TAG)
    }

    /**
     * Pick up order flow -- update text views
     */
    private fun setupPickUpOrder() {
        binding.orderCompleteAddressHeader.setText(R.string.order_complete_pickup_address_title)
        binding.orderCompleteDateHeader.setText(R.string.order_complete_pickup_date_header)
    }

    /**
     * Delivery order flow -- Update text views
     */
    private fun setupDeliveryOrder() {
        binding.orderCompleteAddressHeader.setText(R.string.order_complete_delivery_address_title)
        binding.orderCompleteDateHeader.setText(R.string.order_complete_delivery_date_header)
    }

    private fun showPaymentFailedAlert() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(ModifyOrderR.string.changes_not_submitted)
                .setMessage(ModifyOrderR.string.problem_with_payment)
                .setCancelable(false)
                .setPositiveButton(ModifyOrderR.string.back_to_order_details) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.cancelModifications(false)
                }
                .create()
                .show()
        }
    }

    private fun showShopperStartedDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setTitle(ModifyOrderR.string.shopper_has_already_started_title)
                setMessage(ModifyOrderR.string.shopper_has_already_started_message)
                setCancelable(false)
                setPositiveButton(ModifyOrderR.string.back_to_order_details) { dialog, _ ->
                    // refresh order details page and go back to it
                    dialog.dismiss()
                    viewModel.setShouldForceRefreshOnReturn(true)
                    viewModel.cancelModifications(false)
                }
            }.create().show()
        }
    }

    private fun showError(
        errorMessage: String? = null,
        errorTitle: String? = null,
        action: () -> Unit = {
            findNavController().navigateUp()
        }
    ) {
        binding.orderCompleteLoadingGroup.gone()

        val alertDialog = AlertDialogFragment.alertDialogFragment(
            getString(ModifyOrderR.string.common_ok_got_it),
            errorMessage?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.http_response_error_try_again)
        )
            .withTitle(errorTitle?.takeIf { it.isNotEmpty() } ?: getString(ModifyOrderR.string.checkout_login_generic_error_title))
            .withCancelable(false)
            .withClickListener(
                { _, _ -> action() },
                0
            )
            .build()

        showAlert(alertDialog)
    }

    private fun showAlert(alertDialog: DialogFragment) {
        try {
            alertDialog.show(parentFragmentManager, "AlertDialogWithListener")
        } catch (e: IllegalStateException) {
            exceptionLogger.log(e)
        }
    }

    /**
     * Makes call to send event to calendar to add calendar event
     */
    private fun addEventToCalendar(
        isDelivery: Boolean,
        address: String,
        startTime: Long,
        endTime: Long
    ) {
        val intent: Intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(
                CalendarContract.Events.TITLE,
                getString(
                    if (isDelivery) {
                        R.string.checkout_deliveryCalendarTitle
                    } else {
                        R.string.checkout_pickupCalendarTitle
                    }
                )
            )
            .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)

        activity?.let { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(activity, R.string.order_complete_no_calendar_apps, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showAddress() {
        viewModel.getReleaseAddress()?.let {
            val mapIntent: Intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("geo:0,0?q=${Uri.encode(it)}"))

            if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(mapIntent)
            } else {
                Toast.makeText(context, R.string.order_complete_no_map_app, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Launches the dial screen with the appropriate phone number
     */
    private fun dialCustomerService() {
        val hasPhone = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ?: false

        startActivity(IntentUtil.buildIntentForDialingPhoneNumber(hasPhone, banner.supportPhone))
    }

    private fun showPriceDialog() {
        PriceDisclaimerDialog().show(parentFragmentManager, "PriceDisclaimerTagID")
    }

    /**
     * Show customer service error dialog.
     * User can either close this or make the call to customer service.
     */
    private fun showContactCustomerServiceErrorDialog(errorMessage: String?, errorTitle: String?) {
        val context = requireContext()
        val alertBuilder = AlertDialog.Builder(context)
            .setTitle(errorTitle ?: "Error")
            .setPositiveButton(R.string.order_complete_alert_call)
            .setNegativeButton(R.string.order_complete_alert_close)
            .setOnDismissListener {
                viewModel.cancelModifications(false)
            }
            .setCancelable(false)

        LinkableAlertDialog(alertBuilder)
            .setMessage(errorMessage ?: "Unable to contact customer Service")
            .show().getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                dialCustomerService()
            }
    }

    private fun onContactInfoPressed() {
        telemeter.record(
            ModifyOrderEvent.CallPhoneNumber(
                ComponentName.ModifyConfirmation,
                banner.supportPhone,
                AppPageName.ModifyorderComplete
            )
        )
        dialCustomerService()
    }

    private fun onAddToCalendar() {
        telemeter.record(ModifyOrderEvent.AddOrderToCalendar)

        val startTime = viewModel.purchaseDetails.orderWindow.zuluBeginDateTime?.toInstant()?.toEpochMilli()
        val endTime = viewModel.purchaseDetails.orderWindow.zuluEndDateTime?.toInstant()?.toEpochMilli()

        if (startTime != null && endTime != null) {
            viewModel.releaseResponse?.let { result ->
                addEventToCalendar(
                    isDelivery = viewModel.purchaseDetails.isDelivery,
                    address = CompletePageHelper.formatAddress(result, viewModel.fulfillmentType),
                    startTime = startTime,
                    endTime = endTime
                )
            }
        }
    }

    private fun handleReleaseSuccess(results: ModifyReleaseResponseDTO) {
        viewLifecycleOwner.lifecycleScope.launch {
            val customer = customerProfileRepository.getActiveProfile()
            if (customer != null) {
                showOrderDetails(
                    viewModel.purchaseDetails.orderNo,
                    customer.emailAddress.orEmpty(),
                    banner.supportPhone
                )
            }
        }

        results.userFacingMessage?.let {
            if (it.isNotEmpty()) {
                showSuccessMessage(it)
            }
        }

        binding.orderCompletePickupTime.text = getFormattedDateTime(viewModel.purchaseDetails.orderWindow)
        when (viewModel.fulfillmentType) {
            FulfillmentType.CURBSIDE -> {
                setupPickUpOrder()
                binding.orderCompletePickupAddress.text =
                    CompletePageHelper.formatAddress(results, viewModel.fulfillmentType)
            }

            FulfillmentType.HOME_DELIVERY -> {
                setupDeliveryOrder()
                binding.orderCompletePickupAddress.text =
                    CompletePageHelper.formatAddress(results, viewModel.fulfillmentType)
            }
            else -> {
                // no-op
            }
        }

        results.paymentOrder.apply {
            showOrderSummary(
                cartSize,
                currencyFormat.format(subtotal),
                currencyFormat.format(feeTotal),
                currencyFormat.format(estimatedTotal),
                null,
                ebtSubTotal,
                nonEbtSubTotal
            )
        }
    }

    private fun getFormattedDateTime(orderWindow: OrderWindow): String {
        val date = when {
            orderWindow.isDayOfOrder -> "Today"
            orderWindow.isDayBeforeOrder -> "Tomorrow"
            else -> DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()).format(orderWindow.date)
        }

        return if (orderWindow.beginTime != null && orderWindow.endTime != null) {
            getString(
                ModifyOrderR.string.modify_complete_date_format,
                date,
                orderWindow.date.formatShortMonthDay(),
                orderWindow.beginTime!!.formatHourAMPM(),
                orderWindow.endTime!!.formatHourAMPM()
            )
        } else {
            orderWindow.date.formatLong()
        }
    }

    private fun handleReleaseFailure(error: ModifyError) {
        when (error) {
            is ModifyDetailError -> {
                when (error) {
                    is ItemError, is UpcError, is StoreError, is ReservationError -> {
                        val userFacingMessage =
                            error.userFacingMessage?.takeIf { it.isNotEmpty() } ?: getString(R.string.http_response_error_try_again)
                        telemeter.record(
                            ModifyOrderEvent.DisplayAlertEvent(
                                userFacingMessage,
                                AppPageName.ModifyorderConfirmChanges,
                                AnalyticsObject.AlertType.Products
                            )
                        )

                        showError(
                            userFacingMessage,
                            error.userFacingTitle
                        )
                    }
                    is FraudError -> {
                        val userFacingMessage =
                            error.userFacingMessage?.takeIf { it.isNotEmpty() } ?: getString(R.string.http_response_error_try_again)
                        telemeter.record(
                            ModifyOrderEvent.DisplayAlertEvent(
                                userFacingMessage,
                                AppPageName.ModifyorderConfirmChanges,
                                AnalyticsObject.AlertType.Products
                            )
                        )
                        showError(
                            userFacingMessage,
                            error.userFacingTitle
                        ) {
                            findNavController().navigateUp()
                        }
                    }
                    is RetryError -> showError()
                    is PaymentError -> showPaymentFailedAlert()
                    is ModificationError -> showShopperStartedDialog()
                    is FeesError -> showContactCustomerServiceErrorDialog(error.userFacingMessage, error.userFacingTitle)
                }
            }
            is GenericError -> {
                showError(error.userFacingMessage)
            }
        }
    }
}
