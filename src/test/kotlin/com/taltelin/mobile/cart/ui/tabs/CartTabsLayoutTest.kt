package com.taltelin.mobile.cart.ui.tabs

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.taltelin.mobile.databinding.CartTabsLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartTabsLayoutTest {

    @Test
    fun tabsPageInsideTheRefreshLayoutAndTheSignInPromptStartsHidden() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val binding = CartTabsLayoutBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.swipeRefreshLayout, binding.cartTabPager.parent)
        assertEquals(View.GONE, binding.cartSignInGroup.visibility)
        assertEquals(View.GONE, binding.cartProgressBar.visibility)
    }
}
