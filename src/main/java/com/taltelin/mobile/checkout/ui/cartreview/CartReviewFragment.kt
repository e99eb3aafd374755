/*
 * Drives the cart review step of checkout by observing the view model's cart-review state and
 * switching which of the spinner, empty view, item list, order-creation animation or error view is
 * shown. The adapter holds the user's current cart items. onStart compares them with the view
 * model outside the modify-order flow, onStop saves them unless the modality is SHIP, and the
 * CollectCartItems state sends them on to order creation. An Error state opens a non-cancelable
 * alert whose button routes back according to the error's flags. Adapter callbacks arrive through
 * the host overrides and become analytics or accessibility announcements.
 */
package com.taltelin.mobile.checkout.ui.cartreview

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.components.carousel.AnalyticsV0ToV1PageNameConverter
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.NewCartReviewFragmentBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.orderprocessing.adapter.BasketReviewAdapter
import com.taltelin.mobile.orderprocessing.adapter.BasketReviewAdapterHost
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Cart Review fragment
 */
class CartReviewFragment :
    ViewBindingFragment<NewCartReviewFragmentBinding>(NewCartReviewFragmentBinding::inflate),
    BasketReviewAdapterHost,
    NewCheckoutActivity.OnBackPressListener {

    /**
     * Factory for the viewModels delegate below; it must be injected before viewModel is first
     * read in onViewCreated, or the lateinit access throws.
     */
    @field:Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var abacus: Abacus

    /**
     * Created on first access and scoped to this fragment, so it survives view recreation while
     * the fragment instance lives.
     */
    private val viewModel by viewModels<CartReviewViewModel> {
        viewModelFactory
    }

    /**
     * Assigned in onViewCreated; onStart, onStop and the state handlers read cartItemList from it
     * and rely on the view having been created first.
     */
    private lateinit var adapter: BasketReviewAdapter

    /**
     * Remembers the last error dialog so that a second Error state arriving while it is still
     * visible does not stack another dialog on top.
     */
    private var alertDialogFragment: AlertDialogFragment? = null
    /**
     * Captured once per view creation; while null, getPageName throws and onStop still saves cart
     * changes.
     */
    private var modalityType: ModalityType? = null

    /**
     * Lazy caches its first result, so if the fragment is detached at first read the null is kept
     * and every later announcement is skipped.
     */
    private val accessibilityManager: AccessibilityManager? by lazy {
        activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // Read once per view creation; the 1.0 default applies when the setting is absent, and a
        // user who turned animations off yields 0.
        modalityType = viewModel.getModalityType()
        val animationSpeed = Settings.System.getFloat(
            requireContext().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
        )
        // The view model is initialised before its view config is requested, and both happen after
        // the observers are registered so no posted state is missed.
        viewModel.initViewModel()
        viewModel.getViewConfig(animationSpeed)
        // Passing this as host routes the adapter's callbacks to onSpecialInstructionsAdded,
        // showAllowSubsInstructions and allowAllSubsClicked.
        adapter = BasketReviewAdapter(
            lafSelectors,
            configurationComponent,
            this,
            viewModel.hideStoreBasedFeatures(),
            abacus
        )
        binding.cartReviewRecyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // In the modify-order flow the adapter's items are not compared with the view model, but
        // item fallout is still cleared on every start.
        if (!viewModel.isModifyOrderFlow()) {
            viewModel.compareAndPostCartItems(adapter.cartItemList)
        }
        viewModel.clearItemFallout()
    }

    override fun onStop() {
        super.onStop()
        // Every modality except SHIP, including a null one, saves the adapter's items each time
        // the fragment stops.
        if (modalityType != ModalityType.SHIP) {
            viewModel.saveCartChanges(adapter.cartItemList)
        }
    }

    override fun onSpecialInstructionsAdded(cartItem: CartItem) {
        viewModel.fireSpecialInstructionsAnalytics(cartItem)
    }

    override fun showAllowSubsInstructions() {
        val alertDialog = AlertDialogFragment.alertDialogFragment(
            getString(com.taltelin.mobile.checkout.R.string.common_ok_got_it),
            getString(R.string.allow_subs_instructions)
        ).build()
        // Shown on the child manager with no click listener, so the button only dismisses it.
        alertDialog.show(childFragmentManager, "AlertDialogNoListener")
    }

    override fun allowAllSubsClicked(checked: Boolean) {
        viewModel.fireAllowSubsAnalytics(checked)
        // Spoken only when an accessibility service is enabled, per readAccessibilityEvent.
        readAccessibilityEvent(getString(R.string.allow_substitutes))
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and handlers
        // never touch a released binding.
        viewModel.cartReviewLiveData.observe(viewLifecycleOwner) { cartReviewDataWrapper ->
            handleCartReviewDataWrapper(cartReviewDataWrapper)
        }

        viewModel.productDetailsLiveData.observe(viewLifecycleOwner) { productDetailsData ->
            navigateToProductDetails(productDetailsData)
        }
    }

    private fun handleCartReviewDataWrapper(cartReviewDataWrapper: CartReviewViewModel.CartReviewDataWrapper) {
        // Each state calls one handler; CollectCartItems shows no content of its own and instead
        // starts order creation with the adapter's items.
        when (cartReviewDataWrapper) {
            CartReviewViewModel.CartReviewDataWrapper.Loading -> {
                showLoadingIndicator()
            }
            CartReviewViewModel.CartReviewDataWrapper.Empty -> {
                showEmptyState()
            }
            is CartReviewViewModel.CartReviewDataWrapper.CartItems -> {
                showCartItems(cartReviewDataWrapper.cartItems)
            }
            CartReviewViewModel.CartReviewDataWrapper.CollectCartItems -> {
                sendCartItemsToCheckout()
            }
            is CartReviewViewModel.CartReviewDataWrapper.ShowAnimationLoading -> {
                showAnimationLoading(cartReviewDataWrapper)
            }
            is CartReviewViewModel.CartReviewDataWrapper.Error -> {
                showErrorState(cartReviewDataWrapper)
            }
        }
    }

    /**
     * Each show method hides the views the others reveal before making its own view visible, so
     * the most recent state decides what is on screen.
     */
    private fun showLoadingIndicator() {
        with(binding) {
            emptyView.gone()
            cartReviewRecyclerView.gone()
            loadingAnimationView.gone()
            errorView.gone()
            defaultLoading.visible()
        }
    }

    private fun showEmptyState() {
        with(binding) {
            cartReviewRecyclerView.gone()
            loadingAnimationView.gone()
            errorView.gone()
            defaultLoading.gone()
            emptyView.visible()
        }
    }

    private fun showAnimationLoading(animationData: CartReviewViewModel.CartReviewDataWrapper.ShowAnimationLoading) {
        with(binding) {
            cartReviewRecyclerView.gone()
            errorView.gone()
            emptyView.gone()
            defaultLoading.gone()
            // The container background changes only here and is not restored by the other show
            // methods.
            mainContainer.setBackgroundColor(requireContext().resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.surfaceContentBackground))

            // With no animation file a static loading view is shown; otherwise the logo view loads
            // and plays the named file.
            if (animationData.fileName == null) {
                placeOrderLoadingView.createOrderLoading.visible()
                placeOrderLoadingView.createOrderLoadingLogo.gone()
            } else {
                placeOrderLoadingView.createOrderLoading.gone()

                placeOrderLoadingView.createOrderLoadingLogo.visible()
                placeOrderLoadingView.createOrderLoadingLogo.setAnimation(
                    animationData.fileName.asString(requireContext())
                )
                // Clearing earlier listeners first keeps repeated ShowAnimationLoading states from
                // stacking listeners that would each call setAnimationCompleted.
                placeOrderLoadingView.createOrderLoadingLogo.removeAllAnimatorListeners()
                placeOrderLoadingView.createOrderLoadingLogo.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    // Completion is reported on repeat rather than end, so a looping animation
                    // signals after its first full pass and again on each later pass.
                    override fun onAnimationRepeat(animation: Animator?) {
                        viewModel.setAnimationCompleted()
                    }
                })
                placeOrderLoadingView.createOrderLoadingLogo.playAnimation()
            }

            placeOrderLoadingView.creatingOrderLoadingTitle.text =
                animationData.title.asString(requireContext())
            // The title is announced separately from the visible title text, using the state's
            // accessibility string.
            readAccessibilityEvent(animationData.adaTitle.asString(requireContext()))
            loadingAnimationView.visible()
        }
    }

    private fun showCartItems(cartItems: List<CartItem>) {
        // The bottom bar is requested before the list is refreshed and shown.
        viewModel.showBottomBar()
        adapter.updateBasketItems(cartItems)
        with(binding) {
            loadingAnimationView.gone()
            errorView.gone()
            defaultLoading.gone()
            emptyView.gone()
            cartReviewRecyclerView.visible()
        }
    }

    private fun showErrorState(errorData: CartReviewViewModel.CartReviewDataWrapper.Error) {
        with(binding) {
            loadingAnimationView.gone()
            defaultLoading.gone()
            emptyView.gone()
            cartReviewRecyclerView.gone()
            handleCreateOrderErrorData(errorData.error)
            errorView.visible()
            // Setting the listener again replaces the previous one, so each error state leaves a
            // single retry action.
            errorView.setOnClickListener {
                viewModel.retry()
            }
        }
    }

    private fun sendCartItemsToCheckout() {
        // The spinner covers the screen while the adapter's items and the system-wide animator
        // scale are handed to order creation.
        showLoadingIndicator()
        val animationSpeedScale = Settings.Global.getFloat(
            requireContext().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f
        )
        viewModel.sendCartItemsToCreateOrder(adapter.cartItemList, animationSpeedScale)
    }

    private fun handleCreateOrderErrorData(errorData: CartReviewViewModel.CreateOrderErrorData) {
        val errorTitle: String
        val errorBody: String
        val buttonText: String

        // Flags are tested in order and the first true one wins; an error with both addressError
        // and networkError shows the address text. For promise and other errors, a missing title
        // or body falls back to the generic strings.
        when {
            errorData.addressError -> {
                errorTitle = getString(R.string.can_not_deliver_dialog_title)
                errorBody = getString(R.string.delivery_not_available_store_not_available_pickup_not_available)
                buttonText = getString(R.string.back_to_cart)
            }
            errorData.networkError -> {
                errorTitle = getString(R.string.instacart_network_error_title)
                errorBody = getString(R.string.instacart_network_error_body)
                buttonText = getString(com.taltelin.mobile.checkout.R.string.common_ok_got_it)
            }
            errorData.isPromiseError -> {
                buttonText = getString(R.string.create_order_back_to_scheduling)
                errorTitle = errorData.errorTitle ?: getString(R.string.instacart_error_title)
                errorBody = errorData.errorBody ?: viewModel.getGenericErrorBody()
                    .asString(requireContext())
            }
            else -> {
                buttonText = getString(com.taltelin.mobile.checkout.R.string.common_ok_got_it)
                errorTitle = errorData.errorTitle ?: getString(R.string.instacart_error_title)
                errorBody = errorData.errorBody ?: viewModel.getGenericErrorBody()
                    .asString(requireContext())
            }
        }

        // A new dialog is built only when none exists or the last one is not visible; while one is
        // showing, the new error's text is dropped.
        if (alertDialogFragment == null || (alertDialogFragment?.isVisible?.not() == true)) {
            alertDialogFragment = AlertDialogFragment.alertDialogFragment(buttonText, errorBody)
                .withTitle(errorTitle)
                .withCancelable(false).build()

            // Routing checks flags in its own order: promise, modify, address, ship, then plain
            // dismiss. An error flagged both addressError and isPromiseError shows address text
            // yet steps back instead of returning to the cart.
            alertDialogFragment?.setOnClickListener { _, _ ->
                viewModel.fireNavigateBackAfterError()
                when {
                    errorData.isPromiseError -> {
                        viewModel.backStep()
                    }
                    errorData.isModifyError -> activity?.finish()
                    errorData.addressError -> {
                        navigateBackToCart()
                    }
                    errorData.isShipOrder -> {
                        viewModel.backStep()
                    }
                    else -> alertDialogFragment?.dismiss()
                }
            }

            // Shown on the fragment's own manager rather than the child manager used for the
            // substitutions dialog.
            alertDialogFragment?.show(requireFragmentManager(), "AlertDialogWithListener")
        }
    }

    /**
     * Opens the cart tagged with the order-error component and this step's page name, then
     * finishes the checkout activity; getPageName throws here if modalityType is null.
     */
    private fun navigateBackToCart() {
        startActivity(
            CartActivity.buildIntent(
                requireContext(),
                ViewCartComponent.OrderError,
                getPageName()
            )
        )
        activity?.finish()
    }

    /**
     * Only PICKUP, DELIVERY and SHIP map to a page; any other value, including null, throws
     * IllegalStateException.
     */
    fun getPageName(): AnalyticsPageName {
        return when (modalityType) {
            ModalityType.PICKUP -> AnalyticsPageName.Checkout.ReviewPickupOrder
            ModalityType.DELIVERY -> AnalyticsPageName.Checkout.ReviewDeliveryOrder
            ModalityType.SHIP -> AnalyticsPageName.Checkout.ReviewShipOrder
            else -> {
                throw IllegalStateException("Not Supported Modality Type $modalityType")
            }
        }
    }

    /**
     * Unlike getPageName this never throws; any other or null modality falls back to the pickup
     * review page.
     */
    fun getAppPageName(): AppPageName {
        return when (modalityType) {
            ModalityType.DELIVERY -> AppPageName.CheckoutDeliveryReview
            ModalityType.SHIP -> AppPageName.CheckoutShipReview
            ModalityType.PICKUP -> AppPageName.CheckoutPickupReview
            else -> AppPageName.CheckoutPickupReview
        }
    }

    override fun onDestroyView() {
        // Listeners are removed while the binding is still reachable, before super releases the
        // view, so the animation cannot call the view model after the view is gone.
        binding.placeOrderLoadingView.createOrderLoadingLogo.removeAllAnimatorListeners()
        super.onDestroyView()
    }

    /**
     * In the modify-order flow the activity result is set to cancelled and true is returned;
     * otherwise nothing is set and false is returned.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.isModifyOrderFlow()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            true
        } else {
            false
        }
    }

    private fun navigateToProductDetails(productDetailsData: CartReviewViewModel.ProductDetailsData) {
        // Nothing is recorded or launched when the fragment is not attached to an activity.
        activity?.let {
            // The adapter position is used twice, as the event's position and inside the
            // CheckoutStep2 component, and the step label comes from CHECKOUT_STEP_TWO.
            telemeter.record(
                ViewProductAnalyticsEvent.ViewProductEvent(
                    productDetailsData.item,
                    modalityType,
                    CHECKOUT_STEP_TWO,
                    productDetailsData.productAnalytic.adapterPosition,
                    AnalyticsV0ToV1PageNameConverter.getAppPageName(
                        modalityType
                    ),
                    ViewProductComponent.CheckoutStep2(
                        productDetailsData.productAnalytic.adapterPosition
                    )
                )
            )
            ProductDetailFragmentActivity.launchFromCheckoutFlow(
                currentActivity = it,
                productUpc = productDetailsData.item.upc,
                itemFulfillment = productDetailsData.item.itemFulfillment,
                productAnalyticInfo = productDetailsData.productAnalytic
            )
        }
    }

    /**
     * Empty strings are never announced, so callers can pass an unset accessibility title without
     * a check.
     */
    private fun readAccessibilityEvent(adaString: String) {
        if (isAccessibilityModeEnabled() && adaString.isNotEmpty()) {
            val accessibilityEvent =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)

            accessibilityEvent.apply {
                text.add(adaString)
                isEnabled = true
                className = CartReviewFragment::class.java.name
                packageName = activity?.packageName
                // Sent inside apply only after text, class and package are filled in; a null
                // manager skips sending silently.
                accessibilityManager?.sendAccessibilityEvent(accessibilityEvent)
            }
        }
    }

    private fun isAccessibilityModeEnabled(): Boolean {
        // A null manager counts as disabled.
        return accessibilityManager?.isEnabled ?: false
    }

    companion object {
        const val CONTENT_MARKET_FL = "FL"
        const val CHECKOUT_STEP_TWO = "checkout step 2"
        const val TAG = "CartReviewFragment"

        /**
         * Attaches an empty arguments bundle so arguments is non-null for the new instance.
         */
        fun build() = CartReviewFragment().apply {
            arguments = Bundle()
        }
    }
}
