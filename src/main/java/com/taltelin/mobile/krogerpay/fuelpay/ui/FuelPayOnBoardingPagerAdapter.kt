package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * This pager displays 4 pages.
 * The content of each page is initialized using this adapter to attach a fragment.
 */
class FuelPayOnBoardingPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    lifeCycle: Lifecycle,
) : FragmentStateAdapter(fm,lifeCycle) {

    companion object {
        /**
         * Read by FuelPayOnBoardingPageType.fromPosition's error message; keep equal to the number
         * of mapped pages.
         */
        const val ON_BOARDING_ITEM_COUNT = 4
    }

    override fun getItemCount(): Int = ON_BOARDING_ITEM_COUNT

    /**
     * Each position gets its own fragment, which resolves its page type from the position.
     */
    override fun createFragment(position: Int): Fragment {
        return FuelPayOnBoardingContentFragment(position)
    }
}
