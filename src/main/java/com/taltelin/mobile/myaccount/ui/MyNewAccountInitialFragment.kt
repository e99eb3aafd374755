/*
 * Runs the account dashboard screen. It shows a grid of account-info cards, fills the fuel points,
 * savings and purchase history cards from a view model scoped to the activity, and turns taps into
 * navigation. onViewCreated wires the views and starts two collectors: one on viewStateFlow for
 * the fuel points and savings cards, one on purchaseHistoryReceipt for the purchase card. It then
 * asks the view model for purchase history. onResume requests fuel points and savings and sets the
 * toolbar title, which onPause clears again. resetActionState is called from onViewCreated,
 * onStart and onResume, so every return to the screen clears the view model's action state.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.data.AccountInfoContainer
import com.taltelin.mobile.myaccount.databinding.MyNewAccountInitialFragmentBinding
import com.taltelin.mobile.myaccount.ui.adapter.AccountInfoCardContainerAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.LayoutTypeSpecifications
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

/**
 * Implements the adapter's click callback, so taps on grid cards arrive in onCardClicked. The
 * adapter is built lazily with this fragment as its listener.
 */
class MyNewAccountInitialFragment :
    ViewBindingFragment<MyNewAccountInitialFragmentBinding>(MyNewAccountInitialFragmentBinding::inflate),
    AccountInfoCardContainerAdapter.AccountCardClickListener {

    /**
     * Injected. It serves every click listener and onCardClicked, so it must be set before the
     * first tap.
     */
    @Inject
    internal lateinit var navigationAction: MyAccountNavigationAction

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is shared with the host activity and any other fragment that asks for it
     * there. The delegate resolves on first read, so viewModelFactory must already be injected
     * when onViewCreated first touches viewModel.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }
    private val accountInfoCardContainerAdapter: AccountInfoCardContainerAdapter by lazy {
        AccountInfoCardContainerAdapter(this)
    }

    /**
     * Computed once, on first read in onViewCreated while context is attached, then cached for the
     * fragment instance. The one answer drives both the grid span count and the banner image.
     */
    private val isTablet by lazy { !LayoutTypeSpecifications.isThisDeviceSmall(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options-menu callbacks from the host activity.
        setHasOptionsMenu(true)

        showActionAndStatusBar()
    }
    /**
     * Does nothing when the fragment has no activity. The assignment replaces all system UI flags
     * with the light-status-bar flag alone, and the action bar is shown only if the host is an
     * AppCompatActivity.
     */
    private fun showActionAndStatusBar() {
        activity?.run {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            (this as? AppCompatActivity)?.supportActionBar?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing before the rest of the setup lets the name field take the current profile as
        // soon as the view is started.
        observeProfileData()

        // The header is hidden when the view model's banner flag is true and shown otherwise.
        binding.headerContainer.visibility = if (viewModel.isMarianosBanner) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // With no context the list stays null and the adapter keeps its existing data.
        val accountInfoList = context?.let { AccountInfoContainer.getAccountInfoList(it) }
        accountInfoList?.let {
            accountInfoCardContainerAdapter.updateData(accountInfoList)
        }
        // Columns per row: 2 on a device that is not small, so cards sit side by side; 1 on a
        // small device, so they stack.
        val linearLayoutManager = GridLayoutManager(
            context, if (isTablet) {
                SPAN_COUNT_TABLET
            } else {
                SPAN_COUNT_PHONE
            }
        )

        binding.accountInfoContainerRecyclerView.layoutManager = linearLayoutManager
        binding.accountInfoContainerRecyclerView.adapter = accountInfoCardContainerAdapter

        // Both collectors start only once the view reaches STARTED, which happens after
        // onViewCreated returns.
        collectAndUpdateProfileData()

        setUpListeners()
        // Clears any action left pending, before purchase history is requested.
        viewModel.resetActionState()
        viewModel.getPastPurchaseHistory()
    }

    override fun onResume() {
        super.onResume()
        // The title is set on each resume because onPause blanks it.
        viewModel.updateToolBar(getString(com.taltelin.mobile.myaccount.R.string.action_bar_my_account_description))
        // Fetched on every resume, so the fuel points and savings cards refresh each time the
        // screen comes back.
        viewModel.getFuelPointsAndSavings()
        viewModel.resetActionState()
    }

    /**
     * Both cards' error links lead to the same destination. That is the target of the add-card
     * link that updateErrorMessage shows to users without a loyalty card.
     */
    private fun setUpListeners() {
        binding.fuelPointsCard.kdsFuelPointErrorMessage.setOnMessageLink1ClickListener {
            navigationAction.loadChooseYourDestinyActivity(requireActivity())
        }
        binding.fuelPointsCard.tvViewDetails.setSafeOnClickListener {
            navigationAction.openFuelPointsDetailPage(context)
        }
        binding.savingsCard.kdsSavingsErrorMessage.setOnMessageLink1ClickListener {
            navigationAction.loadChooseYourDestinyActivity(requireActivity())
        }
        binding.savingsCard.tvViewDetails.setSafeOnClickListener {
            navigationAction.openSavingCenterActivity(context)
        }
        binding.purchaseHistoryCard.tvViewDetails.setSafeOnClickListener {
            navigationAction.loadPurchaseHistory(context)
        }
        binding.purchaseHistoryCard.purchaseStartShopping.setSafeOnClickListener() {
            navigationAction.loadHomePage(context)
        }
    }

    private fun collectAndUpdateProfileData() {
        // launchWhenStarted pauses collection while the view is below STARTED, so views are
        // only updated while the screen is visible; the view's scope ends it with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Error, loading and combined fuel-points-and-savings states drive the two upper
            // cards; any other state on this flow is ignored.
            viewModel.viewStateFlow.collect { viewState ->
                when (viewState) {
                    is MyNewAccountViewModel.ViewState.ErrorState -> {
                        updateErrorMessage(viewState)
                    }
                    is MyNewAccountViewModel.ViewState.LoadingState -> {
                        updateLoaderViews(true)
                    }
                    is MyNewAccountViewModel.ViewState.FuelPointsAndAnnualSavingsState -> {
                        updateFuelPointsAndSavingsViews(viewState)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
        // A separate coroutine is needed because collect suspends until cancelled, so a second
        // collect in the first block would never run.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.purchaseHistoryReceipt.collect { viewState ->
                when (viewState) {
                    is MyNewAccountViewModel.ViewState.StartShoppingState -> {
                        updateStartShoppingView()
                    }
                    is MyNewAccountViewModel.ViewState.PurchaseHistoryReceipts -> {
                        updatePurchaseReceiptsView(viewState.recentPurchaseSummary)
                    }
                    is MyNewAccountViewModel.ViewState.FailureState -> {
                        updatePurchaseErrorStateView()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * No purchase to show: summary texts and loader are hidden, and the start-shopping prompt and
     * button appear.
     */
    private fun updateStartShoppingView() {
        updatePurchaseViews(false)
        binding.purchaseHistoryCard.loader.visibility = View.GONE
        binding.purchaseHistoryCard.purchaseStartShoppingText.visibility = View.VISIBLE
        binding.purchaseHistoryCard.purchaseStartShopping.visibility = View.VISIBLE
    }

    /**
     * Hides the summary texts and loader and shows the purchase history error message.
     */
    private fun updatePurchaseErrorStateView() {
        updatePurchaseViews(false)
        binding.purchaseHistoryCard.loader.visibility = View.GONE
        binding.purchaseHistoryCard.kdsPurchaseHistoryErrorMessage.visibility = View.VISIBLE
    }

    /**
     * Shows the four summary texts and fills them with the purchase type, total amount and date of
     * the most recent purchase.
     */
    private fun updatePurchaseReceiptsView(recentPurchaseSummary: MyNewAccountViewModel.RecentPurchaseSummary) {
        updatePurchaseViews(true)
        binding.purchaseHistoryCard.loader.visibility = View.GONE
        binding.purchaseHistoryCard.tvMostRecentValue.text = recentPurchaseSummary.purchaseType
        binding.purchaseHistoryCard.tvMostRecentPurchaseAmount.text = recentPurchaseSummary.totalAmount
        binding.purchaseHistoryCard.tvPurchaseHistoryDate.text = recentPurchaseSummary.purchaseDate
    }

    /**
     * Toggles the four recent-purchase text views together, so they are always all visible or all
     * gone.
     */
    private fun updatePurchaseViews(isVisible: Boolean) {
        binding.purchaseHistoryCard.tvMostRecentText.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.purchaseHistoryCard.tvMostRecentValue.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.purchaseHistoryCard.tvMostRecentPurchaseAmount.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.purchaseHistoryCard.tvPurchaseHistoryDate.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows or hides the loaders on the fuel points and savings cards together. The loading state
     * turns them on; the error and data states turn them off.
     */
    private fun updateLoaderViews(isVisible: Boolean) {
        binding.fuelPointsCard.loader.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.savingsCard.loader.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Read from the device clock in its default zone on every start, so the banner follows the
        // time of day when the user returns.
        val time = LocalTime.now()
        val isDayTime = viewModel.isDayTime(time)
        // Tablet and day gives the tablet banner; tablet and night gives the tablet night banner;
        // phone and night gives the night banner. The last branch covers only phone and day.
        binding.ivKrojiBanner.setImageResource(
            if (isTablet && isDayTime) {
                com.taltelin.mobile.myaccount.R.drawable.accounts_dashboard_tablet_kroji_banner
            } else if (isTablet && !isDayTime) {
                com.taltelin.mobile.myaccount.R.drawable.accounts_dashboard_tablet_night_kroji_banner
            } else if (!isTablet && !isDayTime) {
                com.taltelin.mobile.myaccount.R.drawable.accounts_dashboard_night_kroji_banner
            } else {
                com.taltelin.mobile.myaccount.R.drawable.accounts_dashboard_kroji_banner
            }
        )
        // Runs again here so a pending action is cleared when the fragment becomes visible again,
        // not only on view creation.
        viewModel.resetActionState()
    }

    /**
     * Bound to the view lifecycle, so updates stop when the view is destroyed.
     */
    private fun observeProfileData() {
        viewModel.activeProfileLiveData().observe(viewLifecycleOwner) { customerProfileInfo ->
            if (viewModel.isAuthenticated() && customerProfileInfo != null) {
                // Written only when the user is authenticated and a profile exists; otherwise the
                // field keeps its previous text. An empty or null first name, or a missing
                // context, gives an empty string.
                binding.nameField.text =
                    if (customerProfileInfo.firstName.isNullOrEmpty()) {
                        ""
                    } else {
                        context?.getString(
                            com.taltelin.mobile.myaccount.R.string.user_name,
                            customerProfileInfo.firstName
                        ) ?: ""
                    }
            }
        }
    }

    /**
     * Example: primary present, secondary null. The summary shows current-month date, points and
     * expiry from the state. The previous-month date and expiry come from the view model defaults,
     * and the previous-month points text is left unchanged.
     */
    private fun updateFuelPointsAndSavingsViews(
        fuelPointAndAnnualSavingsState:
        MyNewAccountViewModel.ViewState.FuelPointsAndAnnualSavingsState
    ) {
        val primaryMonthFuelPointsState = fuelPointAndAnnualSavingsState.primaryMonthFuelPointsState
        val secondaryMonthFuelPointsState = fuelPointAndAnnualSavingsState.secondaryMonthFuelPointsState
        updateLoaderViews(false)
        // Both months missing means no fuel points at all: show the empty message and hide the
        // summary and error.
        if (primaryMonthFuelPointsState == null && secondaryMonthFuelPointsState == null) {
            with(binding.fuelPointsCard) {
                tvNoFuelPointMessage.visibility = View.VISIBLE
                kdsFuelPointErrorMessage.visibility = View.GONE
                clFuelSummaryContainer.visibility = View.GONE
            }
        } else {
            primaryMonthFuelPointsState?.let {
                with(binding.fuelPointsCard) {
                    tvNoFuelPointMessage.visibility = View.GONE
                    kdsFuelPointErrorMessage.visibility = View.GONE
                    clFuelSummaryContainer.visibility = View.VISIBLE
                    tvCurrentMonthFuelDate.text = primaryMonthFuelPointsState.dateText
                    tvCurrentMonthTotalFuelPoints.text = primaryMonthFuelPointsState.currentBalanceText
                    tvCurrentMonthExpiryDate.text = context?.getString(
                        com.taltelin.mobile.myaccount.R.string.expiry,
                        primaryMonthFuelPointsState.expiryDateText
                    )
                }
            } ?: run {
                // No data for this month: fall back to the default date and expiry
                with(binding.fuelPointsCard) {
                    tvCurrentMonthFuelDate.text = viewModel.currentMonthDate
                    tvCurrentMonthExpiryDate.text = context?.getString(
                        com.taltelin.mobile.myaccount.R.string.expiry,
                        viewModel.currentMonthExpiryDate
                    )
                }
            }

            secondaryMonthFuelPointsState?.let {
                with(binding.fuelPointsCard) {
                    tvNoFuelPointMessage.visibility = View.GONE
                    kdsFuelPointErrorMessage.visibility = View.GONE
                    clFuelSummaryContainer.visibility = View.VISIBLE
                    tvPreviousMonthFuelDate.text = secondaryMonthFuelPointsState.dateText
                    tvPreviousMonthTotalFuelPoints.text = secondaryMonthFuelPointsState.currentBalanceText
                    tvPreviousMonthExpiryDate.text = context?.getString(
                        com.taltelin.mobile.myaccount.R.string.expiry,
                        secondaryMonthFuelPointsState.expiryDateText
                    )
                }
            } ?: run {
                with(binding.fuelPointsCard) {
                    // The same fallback as for the current month, using the view model's
                    // previous-month defaults.
                    tvPreviousMonthFuelDate.text = viewModel.previousMonthDate
                    tvPreviousMonthExpiryDate.text = context?.getString(
                        com.taltelin.mobile.myaccount.R.string.expiry,
                        viewModel.previousMonthExpiryDate
                    )
                }
            }
        }
        // The savings card is filled in every case, including when both fuel point months are
        // missing.
        with(binding.savingsCard) {
            kdsSavingsErrorMessage.visibility = View.GONE
            clSavingsSummaryContainer.visibility = View.VISIBLE
            // A null annualSavings shows the fixed text "$0.00".
            tvAnnualSavingsAmount.text = fuelPointAndAnnualSavingsState.annualSavings?.pointsBalanceString ?: "$0.00"
        }
    }

    /**
     * Turns off both loaders and shows the same error message on both cards. A user with no
     * loyalty card gets a label and an add-card link that include the program name; any other
     * error gets the generic label and an empty link.
     */
    private fun updateErrorMessage(error: MyNewAccountViewModel.ViewState.ErrorState) {
        updateLoaderViews(false)
        // Read once so both cards use the same program name.
        val loyaltyCardProgrammingName = viewModel.getLoyaltyCardProgramName

        with(binding.fuelPointsCard.kdsFuelPointErrorMessage) {
            if (error.userWithNoShopperCardException) {
                setMessageLabel(
                    getString(
                        com.taltelin.mobile.myaccount.R.string.account_loyalty_card_link_error_message,
                        loyaltyCardProgrammingName
                    )
                )
                setMessageLink(getString(com.taltelin.mobile.myaccount.R.string.add_your_card, loyaltyCardProgrammingName))
            } else {
                setMessageLabel(getString(com.taltelin.mobile.myaccount.R.string.generic_error_message))
                // The empty link text replaces any add-card link left from an earlier no-card
                // error.
                setMessageLink("")
            }
        }
        with(binding.fuelPointsCard) {
            tvNoFuelPointMessage.visibility = View.GONE
            kdsFuelPointErrorMessage.visibility = View.VISIBLE
            clFuelSummaryContainer.visibility = View.GONE
        }

        with(binding.savingsCard) {
            // Hides the savings summary and shows the error in its place, as is done for the fuel
            // points card above.
            kdsSavingsErrorMessage.visibility = View.VISIBLE
            clSavingsSummaryContainer.visibility = View.GONE
            kdsSavingsErrorMessage.apply {
                if (error.userWithNoShopperCardException) {
                    setMessageLabel(
                        getString(
                            com.taltelin.mobile.myaccount.R.string.account_loyalty_card_link_error_message,
                            loyaltyCardProgrammingName
                        )
                    )
                    setMessageLink(
                        getString(
                            com.taltelin.mobile.myaccount.R.string.add_your_card,
                            loyaltyCardProgrammingName
                        )
                    )
                } else {
                    setMessageLabel(getString(com.taltelin.mobile.myaccount.R.string.generic_error_message))
                    setMessageLink("")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Blanks the shared toolbar text while this screen is not in front; onResume sets it
        // again.
        viewModel.updateToolBar("")
    }

    /**
     * Matches the card type against resolved string resources, so the adapter must pass exactly
     * the same localized title text. A value that matches none of them does nothing.
     */
    override fun onCardClicked(cardType: String) {
        when (cardType) {
            getString(com.taltelin.mobile.myaccount.R.string.profile_title) -> {
                viewModel.updateMyAccountActionsAndLaunch(MyNewAccountViewModel.MyAccountActions.LaunchMyProfileInformation)
            }
            getString(com.taltelin.mobile.myaccount.R.string.sign_in_information) -> {
                viewModel.updateMyAccountActionsAndLaunch(MyNewAccountViewModel.MyAccountActions.LaunchMySignInInformation)
            }
            getString(com.taltelin.mobile.myaccount.R.string.preference) -> {
                viewModel.updateMyAccountActionsAndLaunch(MyNewAccountViewModel.MyAccountActions.LaunchMyProfilePreferences)
            }
            getString(com.taltelin.mobile.myaccount.R.string.address_book) -> {
                // Address book opens directly as an activity, not through the view model action or
                // navigationAction.
                startActivity(AddressBookActivity.buildViewIntent(requireContext()))
            }
            getString(com.taltelin.mobile.myaccount.R.string.wallet) -> {
                navigationAction.loadWalletActivity(requireActivity())
            }
        }
    }

    /**
     * Grid column counts for small and larger devices.
     */
    companion object {
        private const val SPAN_COUNT_PHONE = 1
        private const val SPAN_COUNT_TABLET = 2
    }
}
