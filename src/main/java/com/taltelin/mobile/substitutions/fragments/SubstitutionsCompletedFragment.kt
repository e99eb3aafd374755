/*
 * Shows the last screen of the substitutions flow: a success panel with pickup handoff details, or
 * an error panel when a window has expired, chosen by the substitution state in the
 * activity-shared view model. On view creation it sends analytics, binds the pending-order widget
 * and wires the next button to the SubstitutionsHost that the attaching context must implement.
 * Widget taps go to a fragment-scoped action view model, whose check-in and on-my-way events
 * become activity launches built by the arrivals navigator. Injection must finish before either
 * view model is first read, because both lazy delegates build through the injected factory.
 */
package com.taltelin.mobile.substitutions.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderActionViewModel
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidget
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.databinding.FragmentSubstitutionsCompleteBinding
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

class SubstitutionsCompletedFragment :
    ViewBindingFragment<FragmentSubstitutionsCompleteBinding>(FragmentSubstitutionsCompleteBinding::inflate),
    PendingOrderWidget.Host {

    /**
     * Factory behind both view model delegates; reading viewModel or widgetActionVM before
     * injection fails because this lateinit is still unset.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    // shared with the hosting activity
    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment rather than the activity, so its navigation events reach only this
     * screen's observers.
     */
    private val widgetActionVM: PendingOrderActionViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var navHelper: PostOrderNavHelper

    @Inject
    internal lateinit var telemeter: Telemeter

    @Inject
    internal lateinit var arrivalsNavigator: ArrivalsNavigator

    /**
     * Set only between onAttach and onDetach; the button handler reads it with a safe call, so a
     * click after detach does nothing.
     */
    var host: SubstitutionsHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a SubstitutionsHost makes error() throw IllegalStateException, so
        // attaching fails instead of leaving host null.
        host =
            context as? SubstitutionsHost ?: error(
                "Substitutions Action Fragment needs context to" +
                    " implement Substitutions Host"
            )
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so the fragment does not hold it after detaching.
        host = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val thanksMessageLabel = getString(R.string.thanks_for_reviewing_subs)

        // Runs on every view creation, so recreating the view sends this analytic again.
        viewModel.sendCompleteAlertAnalytic(thanksMessageLabel)

        binding.completeNextButton.setOnClickListener {
            viewModel.sendCloseFinalScreenAnalytics()
            host?.nextStep()
        }

        // All observers here use viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked when it is recreated.
        viewModel.orderWidgetData.observe(
            viewLifecycleOwner,
            {
                // Null widget data leaves the widget in its previous bound state.
                it?.let {
                    binding.orderWidget.bind(it, this)
                }
            }
        )

        viewModel.currentState.observe(
            viewLifecycleOwner,
            {
                stateCheck(it)
            }
        )

        // If the fragment has no activity when the event arrives, nothing is launched.
        widgetActionVM.goToCheckInEvent.observe(
            viewLifecycleOwner,
            { purchaseDetails ->
                activity?.let { activity ->
                    activity.startActivity(
                        arrivalsNavigator.intentForCheckIn(
                            context = activity,
                            orderData = CheckInOrderData(
                                orderId = purchaseDetails.orderNo,
                                phoneNumber = purchaseDetails.orderSummary.contactInfo?.phoneNumber
                                    ?: activity.getString(R.string.check_in_this_store),
                                endOfPickupWindow = purchaseDetails.orderWindow.windowEndAMPM,
                                bannerKey = purchaseDetails.banner
                            )
                        )
                    )
                }
            }
        )

        widgetActionVM.goToOnMyWayEvent.observe(
            viewLifecycleOwner,
            { purchaseDetails ->
                activity?.let { activity ->
                    activity.startActivity(
                        arrivalsNavigator.intentForOnMyWay(
                            context = activity,
                            orderData = purchaseDetails.toOnMyWayData(context = activity)
                        )
                    )
                }
            }
        )
    }

    /**
     * Maps purchase details to the on-my-way payload, using the same phone fallback as the
     * check-in path.
     */
    private fun PurchaseDetails.toOnMyWayData(context: Context) =
        OnMyWayOrderData(
            orderId = orderNo,
            divisionNumber = divisionNumber,
            storeNumber = storeNumber,
            googleEtaEnabled = storeFeatures.googleEtaEnabled == true,
            storeAddress = address,
            bannerKey = banner,
            endOfTimeSlot = orderWindow.windowEndAMPM,
            beginDateTime = orderWindow.zuluBeginDateTime,
            pickupWindowLabel = orderWindow.windowDisplayHours,
            beginTime = orderWindow.beginTime,
            endTime = orderWindow.endTime,
            phoneNumber = orderSummary.contactInfo?.phoneNumber
                ?: context.getString(R.string.check_in_this_store)
        )

    /**
     * The state picks which panel is visible; each branch sets both panels, so the newest emission
     * decides what is shown.
     */
    private fun stateCheck(state: SubstitutionState?) {
        when (state) {
            SubstitutionState.THANKYOU, SubstitutionState.COMPLETED -> {
                binding.completeSuccessView.visibility = View.VISIBLE
                binding.completeErrorView.visibility = View.GONE
                // Orders for which isOcadoOrder() is true hide the handoff section and never read
                // storeDetails.
                if (viewModel.isOcadoOrder()) {
                    binding.handoffLocationView.visibility = View.GONE
                } else {
                    // storeDetails fetches the store anew on each read, so each COMPLETED or
                    // THANKYOU emission observes its own fetch and sets up the handoff widget
                    // once with its result.
                    viewModel.storeDetails.observe(
                        viewLifecycleOwner,
                        { storeDetails ->
                            setupHandoffWidget(storeDetails)
                        }
                    )
                }
            }
            // The pickup-expired case shows the error panel without sending an analytic, unlike
            // the substitution-expired case below.
            SubstitutionState.PICKUP_WINDOW_EXPIRED -> {
                val orderExpiredTitle = R.string.substitutions_pickup_window_expired_title
                val orderExpiredDescription = R.string.substitutions_pickup_window_expired_description

                displayExpiredMessage(
                    orderExpiredTitle,
                    orderExpiredDescription
                )
            }
            SubstitutionState.SUBSTITUTION_WINDOW_EXPIRED -> {
                val subsExpiredTitle = R.string.substitutions_expired_order_title
                val subsExpiredDescription = R.string.substitutions_expired_order_description

                displayExpiredMessage(
                    subsExpiredTitle,
                    subsExpiredDescription
                )

                // The analytic carries the resolved description text, not the resource id.
                val errorContentDescription = getString(subsExpiredDescription)
                viewModel.sendExpiredAlertAnalytics(errorContentDescription)
            }
            else -> {}
        }
    }

    private fun setupHandoffWidget(store: StoreDetails?) {
        // A null store skips setup, and the handoff view keeps whatever it showed before.
        store?.let {
            binding.handoffLocationView.setupForPickup(
                store = store,
                telemeter = telemeter,
                analyticsPageName = AnalyticsPageName.Substitutions.Confirmation,
                analyticsComponent = ComponentName.Substitutions
            )
        }
    }

    private fun displayExpiredMessage(
        @StringRes messageTitle: Int,
        @StringRes messageDescription: Int
    ) {
        // Fills the footer string with the view model's phone number, shown on both expired
        // panels.
        binding.completeCustomerServiceLabel.setText(
            R.string.substitutions_footer_description,
            viewModel.phoneNum
        )
        binding.completeErrorTitle.setText(messageTitle)
        binding.completeErrorBody.setText(messageDescription)
        binding.completeErrorView.visibility = View.VISIBLE
        binding.completeSuccessView.visibility = View.GONE
    }

    /**
     * The list position is ignored; only the purchase details and the chosen action are passed on.
     */
    override fun handleMyPurchasesAction(
        details: PurchaseDetails,
        action: PendingOrderAction,
        position: Int
    ) {
        // let the view model handle it
        widgetActionVM.onActionClicked(details, action)
    }

    /**
     * Opens purchase details for the tapped order with the Substitutions analytics scope; does
     * nothing without an activity.
     */
    override fun onPendingOrderClicked(summary: OrderSummary) {
        activity?.let { activity ->
            navHelper.launchPurchaseDetails(
                activityContext = activity,
                orderToShow = summary,
                analyticsScope = PurchaseDetailsAnalyticScope.Substitutions
            )
        }
    }
}
