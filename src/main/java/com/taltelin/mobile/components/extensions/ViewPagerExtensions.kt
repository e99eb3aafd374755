package com.taltelin.mobile.components.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

/**
 * Provides functionality to access fragment instance of an index of a viewpager.
 * @param fragmentManager Fragment manager to look up the fragment by its tag.
 * @param position Position of the fragment to get.
 * @return The fragment at desired position.
 */
fun ViewPager.getFragment(fragmentManager: FragmentManager, position: Int): Fragment? {
    // The tag must match the one FragmentPagerAdapter assigns, so this only finds fragments added
    // by that adapter; null if the page was never created.
    val tag = getFragmentPagerAdapterTag(id, position)
    return fragmentManager.findFragmentByTag(tag)
}

/**
 * Creates the tag identifier for a specified index of a viewpager.
 * @param viewId ID of the viewpager.
 * @param position Position of the fragment to get.
 */
private fun getFragmentPagerAdapterTag(viewId: Int, position: Int) = "android:switcher:$viewId:$position"
