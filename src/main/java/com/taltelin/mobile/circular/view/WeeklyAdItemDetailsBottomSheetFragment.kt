/*
 * Shows one weekly ad item in a bottom sheet and lets the user change its count in a shopping
 * list, sign in, or follow a shop-now deep link. The companion invoke bundles the item and
 * analytics as arguments. onCreate observes the item view model, then reads the bundle and asks
 * that view model for the item's list state, and a found state fills the views. onResume sets
 * which of the sign-in button, stepper and shop-now button are visible and wires their listeners.
 * Stepper changes go to the shared circular view model, and an increment may first open a
 * create-list dialog.
 */
package com.taltelin.mobile.circular.view

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.circular.model.ShoppingListWeeklyAdItemState
import com.taltelin.mobile.circular.service.WeeklyAdShipUtil
import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel
import com.taltelin.mobile.circular.vm.WeeklyAdItemViewModel
import com.taltelin.mobile.databinding.WeeklyAdItemDetailBottomsheetFragmentBinding
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This class manages the weekly ad item details screen as a bottom sheet dialog
 *
 * @see [WeeklyAdItem]
 */
@Suppress("LongParameterList")
class WeeklyAdItemDetailsBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<WeeklyAdItemDetailBottomsheetFragmentBinding>(
        WeeklyAdItemDetailBottomsheetFragmentBinding::inflate
    ) {

    companion object {

        /**
         * This is the parameter we use to access weeklyAdItem data from bundle.
         */
        private const val EXTRA_WEEKLY_AD_ITEM = "weeklyAdItem"

        /**
         * This is the parameter we use to access weeklyAdItem analytics data from bundle.
         */
        private const val EXTRA_WEEKLY_AD_ANALYTICS = "WeeklyAdAnalytics"

        /**
         * The stepper quantity restored when creating a new list is cancelled.
         */
        private const val RESET_STEPPER_QUANTITY = 0
        /**
         * Tag that the close button uses to find this fragment, so the sheet must be shown under
         * this tag for that button to dismiss it.
         */
        const val WEEKLY_AD_ITEM_DETAILS_BOTTOMSHEET = "WeeklyAdItemDetailsBottomSheetFragment"

        /**
         * Handles bundling the arguments to the detailed screen.
         */
        operator fun invoke(
            weeklyAdItem: WeeklyAdItem,
            weeklyAdAnalytics: WeeklyAdAnalytics?
        ): WeeklyAdItemDetailsBottomSheetFragment {
            val detailsBottomSheetFragment = WeeklyAdItemDetailsBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_WEEKLY_AD_ITEM, weeklyAdItem)
            args.putParcelable(EXTRA_WEEKLY_AD_ANALYTICS, weeklyAdAnalytics)
            detailsBottomSheetFragment.arguments = args
            return detailsBottomSheetFragment
        }
    }

    /**
     * The provider used to create the ViewModel instance.
     */
    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Both view models are scoped to the host activity, so other fragments in that activity share
     * them; the factory comes from the injected provider, so injection must happen before the
     * first access in onCreate.
     */
    private val itemViewModel by activityViewModels<WeeklyAdItemViewModel> { viewModelProvider }

    internal val circularViewModel by activityViewModels<WeeklyAdCircularsViewModel> { viewModelProvider }

    /**
     * Built once per sheet and reused on later increments; its isAdded flag is what keeps the
     * dialog from being shown twice.
     */
    internal val addFragment by lazy {
        CreateNewShoppingListFragment.getAddListInstance()
    }

    @Inject
    internal lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var weeklyAdShipUtil: WeeklyAdShipUtil

    /**
     * Set only in initFromBundle, so the arguments must hold an item; without one, every later
     * read of this property throws.
     */
    private lateinit var weeklyAdItem: WeeklyAdItem

    /**
     * This method takes care of operations that are required to be executed when fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation is bound to this fragment's lifecycle, and LiveData hands over the latest
        // state once the fragment is started, including the result of the lookup requested just
        // below.
        itemViewModel.shoppingListWeeklyAdItemLiveData.observe(this) {
            handleState(it)
        }
        initFromBundle()
    }

    private fun initFromBundle() {
        arguments?.let {
            (it.getParcelable(EXTRA_WEEKLY_AD_ITEM) as WeeklyAdItem?)?.let { weeklyAdItem ->
                this.weeklyAdItem = weeklyAdItem
                // Sends the current sign-in status with the item, so the state that comes back can
                // depend on whether the user is authenticated.
                itemViewModel.getShoppingListWeeklyAdItem(
                    weeklyAdItem,
                    taltelinUserManagerComponent.isAuthenticated
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume rather than once, so visibility catches up with a sign-in completed
        // in the activity opened by navigateToSignIn.
        setupActionScope()
    }

    private fun handleState(state: ShoppingListWeeklyAdItemState) {
        when (state) {
            is ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemFound -> {
                showWeeklyAdItem(state.shoppingListWeeklyAdItem)
            }

            // A loading state leaves the views as they are.
            ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemLoading -> {
            }
        }
    }

    private fun showWeeklyAdItem(item: ShoppingListWeeklyAdItem) {
        binding.weeklyAdItemThumbnail.loadImage(item.weeklyAdItem.imageFile)
        binding.weeklyAdItemPrice.text = item.weeklyAdItem.priceString
        binding.weeklyAdItemTitle.text = item.weeklyAdItem.title
        // The description view is hidden when the text is null or empty and shown otherwise.
        binding.weeklyAdItemDescription.visibility = if (item.weeklyAdItem.description.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.weeklyAdItemDescription.text = item.weeklyAdItem.description
        // Dates come from the bundled item, while the other fields come from the item in the
        // observed state.
        binding.weeklyAdItemDateRange.text = DateTimeUtil.formatDateRange(
            weeklyAdItem.startDate,
            weeklyAdItem.endDate
        )
        // The stepper starts at the count already in the list, for example 2 if the item was added
        // twice before.
        binding.addToListStepper.setQuantity(item.shoppingListCount)
        binding.addToListStepper.setQuantityText(getString(R.string.common_quantity_in_list))

        // The availability text is replaced only when ship is selected; otherwise it keeps
        // whatever the layout shows.
        if (weeklyAdShipUtil.isShipSelected()) {
            binding.weeklyAdItemAvailability.setText(R.string.offer_unavailable_ship)
        }
    }

    private fun setupActionScope() {
        binding.weeklyAdItemSignInButton.visibility = if (taltelinUserManagerComponent.isAuthenticated) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Worked cases: a signed-out user sees only sign-in. A signed-in user sees shop-now
        // instead of the stepper when the selector hides store features and customIDField1 is
        // non-empty. Any other signed-in user sees the stepper.
        binding.addToListStepper.visibility = if (taltelinUserManagerComponent.isAuthenticated &&
            !shouldHideStoreBasedFeatures()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.shopNowButton.visibility = if (shouldHideStoreBasedFeatures()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.addToListStepper.registerListener(listStepperListener)
        binding.closeButton.setOnClickListener {
            // Looks the sheet up by tag instead of dismissing this instance directly, so a sheet
            // shown under another tag is left open.
            val fragment = parentFragmentManager.findFragmentByTag(WEEKLY_AD_ITEM_DETAILS_BOTTOMSHEET)
            if (fragment is WeeklyAdItemDetailsBottomSheetFragment) {
                fragment.dismiss()
            }
        }
        binding.weeklyAdItemSignInButton.setOnClickListener {
            navigateToSignIn()
        }

        binding.shopNowButton.setOnClickListener {
            navigateToCuratedList()
        }
    }

    /**
     * All three conditions are required, so a signed-out user or an item with no customIDField1
     * never takes the shop-now path.
     */
    private fun shouldHideStoreBasedFeatures(): Boolean {
        return taltelinUserManagerComponent.isAuthenticated &&
            lafSelectors.hideStoreBasedFeatures() &&
            !weeklyAdItem.customIDField1.isNullOrEmpty()
    }

    private val listStepperListener = object : KdsStepper.Listener {
        override fun onQuantityChange(
            quantity: Int,
            stepperAction: KdsStepper.StepperAction
        ) {
            // Any action other than INCREMENT is treated as a decrement.
            if (stepperAction == KdsStepper.StepperAction.INCREMENT) {
                // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed
                // before the list check finishes.
                lifecycleScope.launch {
                    if (circularViewModel.shouldListBeCreated()) {
                        // If the create-list dialog is already showing, this increment is dropped
                        // and no item is added.
                        if (!addFragment.isAdded) {
                            addFragment.updateListener(
                                object : CreateNewShoppingListFragment.CreateDialogListener {
                                    override fun onOkayClick() {
                                        // Uses the quantity captured when the increment happened,
                                        // and adds the item only after the user confirms creating
                                        // the list.
                                        addWeeklyAdsItemToList(quantity)
                                        addFragment.onDismissDialog()
                                    }

                                    override fun onCancelClick() {
                                        // Cancelling sets the stepper back to 0, because the item
                                        // was never added.
                                        binding.addToListStepper.setQuantity(RESET_STEPPER_QUANTITY)
                                    }
                                }
                            )
                            addFragment.showNow(parentFragmentManager, "ShoppingListFragment")
                        }
                    } else {
                        addWeeklyAdsItemToList(quantity)
                    }
                }
            } else {
                // A decrement goes straight to the view model with the stepper's new quantity. It
                // needs no list check and logs no add-to-list scenario.
                circularViewModel.onWeeklyAdItemAction(
                    -1,
                    weeklyAdItem,
                    ItemAction.LIST_DECREMENT,
                    quantity,
                    AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
                )
            }
        }
    }

    /**
     * Calls the circularViewModel to add the weeklyAdItem to the list.
     */
    @VisibleForTesting
    internal fun addWeeklyAdsItemToList(quantity: Int) {
        // Uses the same -1 first argument and page name as the decrement path and differs only in
        // the LIST_INCREMENT action.
        circularViewModel.onWeeklyAdItemAction(
            -1,
            weeklyAdItem,
            ItemAction.LIST_INCREMENT,
            quantity,
            AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
        )
        // The add-to-list scenario is logged after the action is handed to the view model, once
        // for each confirmed or direct increment.
        circularViewModel.logAddToListScenario(weeklyAdItem)
    }

    /**
     * This method is invoked to give an option to sign in from the bottomsheet for
     * anonymous user
     */
    private fun navigateToSignIn() {
        startActivity(
            WeeklyAdSignInDelegateActivity.buildIntent(
                requireActivity(),
                SignInStartComponent.WeeklyAd,
                AnalyticsPageName.WeeklyAd.WeeklyAdPrintView
            )
        )
    }

    /**
     * Launches the deep link held in the item's customIDField1, if any.
     */
    private fun navigateToCuratedList() {
        // Does nothing when customIDField1 is null; the shop-now button is shown only when it is
        // non-empty, so a tap normally has a link to launch.
        weeklyAdItem.customIDField1?.let { deeplink ->
            circularViewModel.logShopNowScenario(weeklyAdItem)
            DeepLinkLauncher.launch(requireActivity(), deeplink)
        }
    }

    /**
     * Gives the dialog the app's bottom sheet theme in place of the default.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
