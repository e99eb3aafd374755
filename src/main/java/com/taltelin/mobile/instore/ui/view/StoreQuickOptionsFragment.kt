/*
 * Shows the in-store quick options screen and routes every tap on a shortcut. onViewCreated
 * inflates the shortcut grid into its container, wires the clipped-coupons row and attaches
 * observers to StoreQuickOptionsViewModel, whose options, store name with pay flag and coupon
 * count fill the views. Only after that does it call the view model's onViewCreated with fromMap.
 * Every tap, from the grid or from the coupons row, goes through onQuickOptionClick. That method
 * sends analytics first, then opens the map, hands the action to the view model or opens the app's
 * own deep link for that option.
 */
package com.taltelin.mobile.instore.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentStoreQuickOptionsBinding
import com.taltelin.mobile.databinding.StoreQuickOptionsListLayoutBinding
import com.taltelin.mobile.instore.map.ui.InStoreMapActivity
import com.taltelin.mobile.instore.model.InStoreQuickOptionType
import com.taltelin.mobile.instore.model.StoreQuickOptionsViewModel
import com.taltelin.mobile.instore.ui.adapter.StoreQuickOptionsAdapter
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The in-store quick options hub: the store's name, the clipped coupons and a grid of shortcuts
 * (find items, coupons, pay, list, card ...). [fromMap] gives the map drawer's shorter set, where
 * "shop list by aisle" moves the map to the shopping lists.
 */
open class StoreQuickOptionsFragment(private val fromMap: Boolean = false) :
    ViewBindingFragment<FragmentStoreQuickOptionsBinding>(FragmentStoreQuickOptionsBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, because viewModels asks for the factory
     * lazily, on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StoreQuickOptionsViewModel by viewModels { viewModelFactory }

    /**
     * Created with the fragment, not with the view, so it outlives a recreated view and each new
     * view gets this same adapter.
     */
    private val optionsAdapter = StoreQuickOptionsAdapter(::onQuickOptionClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing true attaches the list layout to quickOptionsViewContainer at once, so no
        // addView call follows.
        val options = StoreQuickOptionsListLayoutBinding.inflate(layoutInflater, binding.quickOptionsViewContainer, true)
        // Three columns: eight options lay out as three rows, and the last row holds two.
        options.quickOptionsRecyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        options.quickOptionsRecyclerView.adapter = optionsAdapter
        options.quickOptionsWelcomeNote.setText(R.string.instore9_quick_options_welcome)
        val savings = binding.quickOptionsSavingsLayout
        // The savings row with the coupon count shows only outside the map drawer.
        savings.root.isVisible = !fromMap
        savings.quickOptionsCouponsClippedLayout.setOnClickListener {
            onQuickOptionClick(InStoreQuickOptionType.ClippedCoupons)
        }
        viewModel.currentQuickOptions.observe(viewLifecycleOwner) {
            // The bar stays until the first options list arrives; each later list also goes to the
            // adapter.
            options.quickOptionsLoadingBar.isVisible = false
            optionsAdapter.addQuickOptions(it)
        }
        viewModel.vanityNameTaltelinPair.observe(viewLifecycleOwner) { (storeName, taltelinPayEnabled) ->
            options.quickOptionsLocationName.text = storeName
            // after the options posted with it are shown: the view model filters the options it shows
            options.root.post { viewModel.updateTaltelinPayAvailability(taltelinPayEnabled) }
        }
        viewModel.clippedCouponCount.observe(viewLifecycleOwner) {
            savings.quickOptionsCouponsClippedCount.text = it.toString()
        }
        // Called after every observer is attached. It tells the view model which set of options to
        // produce: the full set or the map drawer's set.
        viewModel.onViewCreated(fromMap)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from the screens that the options open.
        viewModel.onViewResume()
    }

    private fun onQuickOptionClick(type: InStoreQuickOptionType) {
        // Analytics go out for every tap, before any navigation, with the option's localized label
        // and whether the tap came from the map.
        viewModel.sendStartNavigationAnalytics(getString(type.optionDesc), fromMap)
        when (type) {
            InStoreQuickOptionType.Search ->
                startActivity(InStoreMapActivity.MapArgs(startSearch = true).intent(requireContext()))
            InStoreQuickOptionType.ShopListByAisle -> viewModel.launchMapQuickAction(type)
            else -> QUICK_OPTION_LINKS[type]?.let {
                // setPackage keeps the deep link inside this app. An option with no entry in
                // QUICK_OPTION_LINKS only sends analytics.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(requireContext().packageName))
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 3

        /**
         * The app's deep links the other options open (price check has none: it waits on the scanner).
         */
        private val QUICK_OPTION_LINKS = mapOf(
            InStoreQuickOptionType.Coupons to "banner://coupons/coupon",
            InStoreQuickOptionType.ClippedCoupons to "banner://coupons/mycoupon",
            InStoreQuickOptionType.TaltelinPay to "banner://krogerpay/krogerpay",
            InStoreQuickOptionType.ShoppingList to "banner://shoppinglists",
            InStoreQuickOptionType.PlusCard to "banner://mycard/mycard",
            InStoreQuickOptionType.FuelPoints to "banner://rewards/fuelpoints",
            InStoreQuickOptionType.YearToDateSavings to "banner://rewards/rewards",
            InStoreQuickOptionType.OrderAhead to "banner://startmycart"
        )
    }
}
