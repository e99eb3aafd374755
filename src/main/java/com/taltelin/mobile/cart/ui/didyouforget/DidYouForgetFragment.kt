package com.taltelin.mobile.cart.ui.didyouforget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.isNightMode
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.R as CartR
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.databinding.FragmentDidYouForgetBinding
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productrecommendations.util.PastOrdersWrapper
import com.taltelin.mobile.productrecommendations.util.ProductsRecommendationsWrapper
import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject

/**
 * A bottom sheet fragment allowing for...
 *      - To see a list of items our customer has recently purchased. (Past Orders)
 *      - To see a list of items is perfect for their Grab & Go. (Grab & Go)
 *      - To see a list of items that is perfect for the current season (Seasonal)
 *      This fragment will only allow for items in the same modality the customer is currently in.
 *      It also lets the customer proceed to checkout.
 * @see ViewBindingBottomSheetDialogFragment
 */
class DidYouForgetFragment :
    ViewBindingBottomSheetDialogFragment<FragmentDidYouForgetBinding>(FragmentDidYouForgetBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recommendationsUtil: RecommendationsUtil

    private val didYouForgetViewModel: DidYouForgetViewModel by activityViewModels {
        viewModelFactory
    }

    private val cartActivityViewModel: CartActivityViewModel by activityViewModels {
        viewModelFactory
    }

    private val tabs = mutableListOf<String>()
    private lateinit var checkoutListener: CheckoutListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches are started in onCreate rather than onViewCreated so a recreated view does not
        // refetch. The view model is activity-scoped, so its results outlive this fragment and are
        // shared with any other fragment using the same factory.
        didYouForgetViewModel.getPastOrderItems(modalityType)

        didYouForgetViewModel.getGrabAndGoItems(modalityType)

        didYouForgetViewModel.getSeasonalItems(modalityType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement CheckoutListener; any other host throws a
        // ClassCastException at attach time.
        checkoutListener = context as CheckoutListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextThemeWrapper: Context =
            ContextThemeWrapper(
                activity,
                CartR.style.Theme_Buckyball_BottomDialogTheme
            )

        // Inflating through a cloned inflater applies the bottom dialog theme to this view tree
        // only, without changing the activity's theme.
        val localInflater = inflater.cloneInContext(
            contextThemeWrapper
        )

        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Loading is shown until every source has finished and handleState picks a final state.
        setLoadingState()

        setupObservers()

        setupActions()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(CartR.id.design_bottom_sheet)
            bottomSheetView?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // Forces the sheet fully open when shown, rather than the default peek height. If
                // the design bottom sheet view is not found, the dialog keeps its default
                // behaviour.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    /**
     * This function sets up the toolbar's background color depending on the dark or light mode
     * and the title.
     */
    private fun setupToolbar() {
        // Set the background of the toolbar based on dark and night mode.
        val toolbarBackgroundColor = if (binding.didYouForgetToolbar.context.isNightMode()) {
            binding.didYouForgetToolbar.context.resolveColorAttribute(CartR.attr.appBarBackground)
        } else {
            binding.didYouForgetToolbar.context.getColorCompat(CartR.color.colorPrimary)
        }

        binding.didYouForgetToolbar.setBackgroundColor(toolbarBackgroundColor)

        binding.didYouForgetToolbar.title = getString(R.string.did_you_forget_title)
        binding.didYouForgetToolbar.contentDescription = getString(R.string.did_you_forget_title)

        // Set the background of the tabs based on dark and night mode.
        val tabsBackgroundColor = if (binding.didYouForgetTabs.context.isNightMode()) {
            binding.didYouForgetTabs.context.resolveColorAttribute(CartR.attr.appBarBackground)
        } else {
            binding.didYouForgetTabs.context.getColorCompat(CartR.color.colorPrimary)
        }
        binding.didYouForgetTabs.setBackgroundColor(tabsBackgroundColor)
    }

    /**
     * This function sets up the observers for the available tabs and the cart activity.
     */
    private fun setupObservers() {
        // For each of the states, handle them.
        didYouForgetViewModel.tabsLD.observe(viewLifecycleOwner) { handleTabs(it) }

        cartActivityViewModel.cartActivityLD.observe(viewLifecycleOwner) {
            // The checkout button mirrors the cart activity's bottomBarState, so checkout is
            // possible here only when the cart screen would allow it.
            if (it.bottomBarState) binding.checkOutButton.enable() else binding.checkOutButton.disable()
        }
    }

    /**
     * This begins the process of handling what tabs should be available for customers.
     * @param: availableTabs
     */
    private fun handleTabs(availableTabs: AvailableTabs) {
        // Clear the tabs that existed from a previous view model fetch.
        tabs.clear()

        // For past orders...
        if (availableTabs.pastOrdersTab is PastOrdersWrapper.Items) {
            // Tab order is fixed as Past Orders, Grab & Go, Seasonal, keeping only those with
            // data. Grab & Go and Seasonal are checked separately, so with Past Orders and
            // Seasonal loaded but Grab & Go empty the result is two tabs, Past Orders then
            // Seasonal.
            tabs.add(getString(R.string.past_orders))

            // For grab and go...
            if (availableTabs.grabAndGoTab is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
                tabs.add(getString(R.string.grab_and_go))
            }

            // For seasonal...
            if (availableTabs.seasonalTab is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
                // The seasonal title comes from recommendationsUtil when present and falls back to
                // the generic seasonal string otherwise.
                tabs.add(recommendationsUtil.getTitle().orElse(getString(R.string.seasonal)))
            }
        } else if (availableTabs.grabAndGoTab is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
            tabs.add(getString(R.string.grab_and_go))

            if (availableTabs.seasonalTab is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
                tabs.add(recommendationsUtil.getTitle().orElse(getString(R.string.seasonal)))
            }
        } else if (availableTabs.seasonalTab is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
            tabs.add(recommendationsUtil.getTitle().orElse(getString(R.string.seasonal)))
        } else {
            // When no source has data, Past Orders is still added so the list is never empty,
            // since handleState reads tabs.first() and the adapter needs a title.
            tabs.add(getString(R.string.past_orders))
        }

        // Once you know what tabs are available, and the tabs have all finished a call, move on to proceed.
        if (availableTabs.pastOrdersTab !is PastOrdersWrapper.Loading &&
            availableTabs.grabAndGoTab !is ProductsRecommendationsWrapper.Loading &&
            availableTabs.seasonalTab !is ProductsRecommendationsWrapper.Loading
        ) {
            // The pager is built only once all three sources have left Loading. Until then
            // handleTabs may run several times and just rebuilds the title list.
            handleState(availableTabs)
        }
    }

    /**
     * This continues the handling of the state(s) of the customer. If the state is success or data.
     * @param: availableTabs
     */
    private fun handleState(availableTabs: AvailableTabs) {
        // The adapter and mediator are rebuilt on each call, so titles always follow the current
        // tabs list.
        setupViewPager()

        // Handle the current tab (first). Past Orders.
        if (tabs.first().equals(other = getString(R.string.past_orders), ignoreCase = true)) {
            // Check the state of the tab.
            val tabState = availableTabs.pastOrdersTab

            // Handle each of the states.
            when (tabState) {
                // This branch is unreachable from handleTabs, which only calls here when nothing
                // is Loading. It keeps the when exhaustive over the sealed type.
                PastOrdersWrapper.Loading -> setLoadingState()

                PastOrdersWrapper.Empty -> setEmptyState()

                is PastOrdersWrapper.Error -> setErrorState()

                is PastOrdersWrapper.Items -> setSuccessState()
            }
        } else { // If Past Orders is unavailable...

            // Handle the current tab (first). Grab and Go.
            val tabState = if (tabs.first().equals(other = getString(R.string.grab_and_go), ignoreCase = true)) {
                availableTabs.grabAndGoTab
            } else { // if Grab and Go or Past Orders is unavailable...
                availableTabs.seasonalTab
            }

            // Handle each of the states.
            when (tabState) {
                ProductsRecommendationsWrapper.Loading -> setLoadingState()

                ProductsRecommendationsWrapper.Empty -> setEmptyState()

                is ProductsRecommendationsWrapper.Error -> setErrorState()

                is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList -> setSuccessState()
            }
        }
    }

    private fun setupViewPager() {
        // Set the tab adapter
        binding.didYouForgetPager.adapter =
            DidYouForgetTabAdapter(
                fragment = this,
                tabs = tabs,
                modalityType = modalityType
            )

        // Disable the ability for the customer to switch by swiping.
        binding.didYouForgetPager.isUserInputEnabled = false

        // Attach the tab titles to the tabs.
        TabLayoutMediator(binding.didYouForgetTabs, binding.didYouForgetPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    // Shows the progress bar while the tabs are loading.
    private fun setLoadingState() {
        // Each state method sets all four views, so exactly one of progress, error, empty message
        // or pager is visible at a time.
        binding.didYouForgetProgressBar.visible()
        binding.didYouForgetError.gone()
        binding.didYouForgetEmptyMessage.gone()
        binding.didYouForgetPager.gone()
    }

    private fun setEmptyState() {
        binding.didYouForgetProgressBar.gone()
        binding.didYouForgetError.gone()
        binding.didYouForgetEmptyMessage.visible()
        binding.didYouForgetPager.gone()
    }

    private fun setErrorState() {
        binding.didYouForgetProgressBar.gone()
        binding.didYouForgetError.visible()
        binding.didYouForgetEmptyMessage.gone()
        binding.didYouForgetPager.gone()
    }

    private fun setSuccessState() {
        binding.didYouForgetProgressBar.gone()
        binding.didYouForgetError.gone()
        binding.didYouForgetEmptyMessage.gone()
        binding.didYouForgetPager.visible()
    }

    private fun setupActions() {
        binding.checkOutButton.text = getString(R.string.new_checkout_button_text, modalityType.displayName)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.checkOutButton.setOnClickListener {
            checkOut()
        }
    }

    private fun checkOut() {
        // The view model is told about checkout before the host is notified, so its navigation
        // event is sent before the host reacts.
        didYouForgetViewModel.fireCheckoutNavigation(modalityType)
        checkoutListener.onCheckout()
    }

    companion object {
        /** The fragment's tag. */
        const val FRAGMENT_TAG = "DID_YOU_FORGET_BOTTOM_SHEET_FRAGMENT_TAG"

        /** The bundle key for the modality type Argument. */
        const val MODALITY_TYPE_BUNDLE_KEY = "MODALITY_TYPE_BUNDLE_KEY"

        /**
         * This function will return a new instance of the DidYouForgetFragment
         * class.
         * @return{DidYouForgetFragment}
         */
        fun newInstance(modalityType: ModalityType) =
            DidYouForgetFragment().apply {
                // Only the enum name is stored, because a String survives bundle restoration.
                // modalityType turns it back with valueOf.
                arguments = bundleOf(
                        MODALITY_TYPE_BUNDLE_KEY to modalityType.name
                )
            }
    }

    private val modalityType: ModalityType by lazy {
        // Built by valueOf on the stored enum name, so a fragment created without newInstance has
        // no argument, valueOf receives an empty string and throws. Being lazy, that throw happens
        // on first use, which is onCreate.
        ModalityType.valueOf(arguments?.getString(MODALITY_TYPE_BUNDLE_KEY) ?: "")
    }

    interface CheckoutListener {
        fun onCheckout()
    }
}
