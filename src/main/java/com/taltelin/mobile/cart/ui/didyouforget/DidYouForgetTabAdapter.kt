/*
 * Maps each tab title to a page fragment for ViewPager2. It picks past orders, grab and go or
 * seasonal recommendations by comparing the title with localized strings.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.taltelin.mobile.R
import com.taltelin.mobile.modality.ModalityType

/**
 * Tab adapter for Did You Forget viewPager
 */
class DidYouForgetTabAdapter(
    private val fragment: Fragment,
    val tabs: List<String>,
    val modalityType: ModalityType,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Titles are compared with the host fragment's localized strings, so any title that is
        // neither past orders nor grab and go, including an unknown one, yields the seasonal page.
        return if (tabs[position] == fragment.getString(R.string.past_orders)) {
            PastOrdersFragment.newInstance(modalityType, position)
        } else if (tabs[position] == fragment.getString(R.string.grab_and_go)) {
            RecommendationsFragment.newInstance(
                modalityType,
                fragment.getString(R.string.grab_and_go),
                position
            )
        } else {
            RecommendationsFragment.newInstance(
                modalityType,
                fragment.getString(R.string.seasonal),
                position
            )
        }
    }
}
