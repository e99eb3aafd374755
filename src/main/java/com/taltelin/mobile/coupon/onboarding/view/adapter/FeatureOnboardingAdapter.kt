/*
 * Supplies a ViewPager with onboarding pages from a list of fragment factories, pairing each page
 * with the Bundle at the same index. Pages that are FeatureOnboardingHost get a callback that
 * passes both the page and its action to the shared listener.
 */
package com.taltelin.mobile.coupon.onboarding.view.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost

class FeatureOnboardingAdapter(
    fragmentManager: FragmentManager,
    private val fragmentConstructors: List<() -> Fragment>,
    private val arguments: List<Bundle>,
    private val listener: (FeatureOnboardingHost, FeatureOnboardingAction) -> Unit
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragmentConstructors.size

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. arguments
     * must be at least as long as fragmentConstructors, or index 2 of a two-entry list throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentConstructors[position]().also {
            it.arguments = arguments[position]
            if (it is FeatureOnboardingHost) {
                it.listener = { action -> listener(it, action) }
            }
        }
    }

    /**
     * Fragments the FragmentManager restores skip getItem and have no listener set, so it is wired
     * again here for both new and reused pages.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            if (it is FeatureOnboardingHost) {
                it.listener = { action -> listener(it, action) }
            }
        }
    }
}
