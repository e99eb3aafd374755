/*
 * Supplies the two pages of the loyalty card pager. Position 1 maps to the info fragment, and
 * every other position maps to the bar code fragment. Page titles follow the same split. The
 * position check is repeated in getItem and getPageTitle, so changing it in one place alone would
 * mismatch pages and titles.
 */
package com.taltelin.mobile.loyalty.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.taltelin.mobile.R

class BannerLoyaltyCardPagerAdapter(
    context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * Kept only so getPageTitle can look up title strings.
     */
    private val currentContext = context

    /**
     * Returns a new fragment on each call; FragmentStatePagerAdapter decides when to call it and
     * restores saved page state.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == BANNER_LOYALTY_POSITION) {
            BannerLoyaltyCardInfoFragment.build()
        } else {
            BannerLoyaltyCardBarCodeFragment.build()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == BANNER_LOYALTY_POSITION) {
            currentContext.getString(R.string.loyalty_card_info_page_header)
        } else {
            currentContext.getString(R.string.loyalty_card_pager_header)
        }
    }

    /**
     * Fixed at two, so positions are 0 (bar code) and 1 (info).
     */
    override fun getCount(): Int {
        return PAGE_COUNT
    }

    companion object {
        private const val BANNER_LOYALTY_POSITION = 1
        private const val PAGE_COUNT = 2
    }
}
