/*
 * Hosts a ViewPager of cart pages tied to a TabLayout and rebuilds it whenever the shared
 * CartTabViewModel publishes a tab list. Each tab that becomes selected, by swipe or by code, is
 * reported to CartActivityViewModel. Sign-in state is checked on every resume to switch between
 * the tabs and the sign-in prompt. As ViewNotMovedItemsListener, it jumps the pager to the named
 * tab.
 */
package com.taltelin.mobile.cart.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.cart.ui.switchfulfillment.ViewNotMovedItemsListener
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.CartTabsLayoutBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The cart's tabs: one page per fulfillment type (and the leftovers), each a cart list. A guest
 * sees a sign-in prompt instead.
 */
class CartTabsContainerFragment :
    ViewBindingFragment<CartTabsLayoutBinding>(CartTabsLayoutBinding::inflate),
    ViewNotMovedItemsListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    private val cartTabViewModel: CartTabViewModel by activityViewModels { viewModelFactory }

    private val cartActivityViewModel: CartActivityViewModel by activityViewModels { viewModelFactory }

    private lateinit var tabAdapter: CartTabAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no pages; the tabsLD observer supplies them.
        tabAdapter = CartTabAdapter(requireContext(), childFragmentManager, emptyList(), this)
        binding.cartTabPager.adapter = tabAdapter
        binding.cartTabLayout.setupWithViewPager(binding.cartTabPager)
        binding.cartTabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions beyond the adapter's current list.
                tabAdapter.tabs.getOrNull(position)?.let { cartActivityViewModel.onTabSelected(it) }
            }
        })
        // A pull only stops the spinner; nothing is reloaded.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }
        binding.cartSignInText.text = getString(R.string.cart5_sign_in_text, banner.displayText)
        binding.cartSignInButton.setOnClickListener {
            startActivity(AuthenticationActivity.buildIntent(requireContext()))
        }
        cartTabViewModel.tabsLD.observe(viewLifecycleOwner) { showTabs(it) }
    }

    /**
     * Runs on each resume, so returning signed in from AuthenticationActivity swaps the prompt for
     * the tabs.
     */
    override fun onResume() {
        super.onResume()
        val signedIn = cartTabViewModel.isSignedIn
        binding.cartSignInGroup.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.cartTabLayout.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.visibility = if (signedIn) View.VISIBLE else View.GONE
    }

    private fun showTabs(tabs: List<CartTabType>) {
        // Captures the tab on screen before the update; it is null while the adapter is empty.
        val shown = tabAdapter.tabs.getOrNull(binding.cartTabPager.currentItem).takeIf { tabAdapter.count > 0 }
        tabAdapter.updateTabs(tabs)
        tabs.forEachIndexed { index, tab ->
            binding.cartTabLayout.getTabAt(index)?.apply {
                text = tab.title
                setIcon(tab.tabIcon)
            }
        }
        // Keeps the same tab when it survives the update, otherwise takes initialTab, and returns
        // on an empty list. For example, with [PICKUP, DELIVERY, UNRESOLVED] showing UNRESOLVED,
        // resolving the last leftover drops that tab and falls back to the active modality's tab.
        val selected = shown?.takeIf { it in tabs } ?: cartTabViewModel.initialTab(tabs) ?: return
        binding.cartTabPager.currentItem = tabs.indexOf(selected)
        cartActivityViewModel.onTabSelected(selected)
    }

    override fun viewNotMovedItems(cartTabType: CartTabType) {
        val index = tabAdapter.tabs.indexOf(cartTabType)
        // A tab not in the pager is ignored.
        if (index >= 0) binding.cartTabPager.currentItem = index
    }

    companion object {
        const val TAG = "CartTabsContainerFragment"
    }
}
