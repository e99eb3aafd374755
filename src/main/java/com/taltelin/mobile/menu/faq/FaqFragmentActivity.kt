/*
 * Shows the topic list and opens the chosen topic in the detail activity. lastFaqSelected belongs
 * to FaqListFragmentHost; it is saved in the instance state and restored in onCreate.
 * processSelectedFaq builds the detail intent from lastFaqSelected, so the topic has to be set
 * before it is called.
 */
package com.taltelin.mobile.menu.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.taltelin.mobile.menu.faq.databinding.ActivityFaqBinding
import com.taltelin.mobile.menu.faq.launcher.FaqNavigatorImpl
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity

/**
 * The FAQ screen reached from the menu: the list of help topics ([FaqListFragment]); picking one
 * opens its questions in [FaqDetailFragmentActivity].
 */
class FaqFragmentActivity :
    ViewBindingNavigationActivity<ActivityFaqBinding>(ActivityFaqBinding::inflate),
    FaqListFragment.FaqListFragmentHost {

    override var lastFaqSelected: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.side_menu_faqs)
        // With no saved state, it starts as an empty string.
        lastFaqSelected = savedInstanceState?.getString(EXTRA_LAST_FAQ_SELECTED).orEmpty()
        // Only on first creation; after recreation the fragment manager restores the list
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.faq_fragment_container, FaqListFragment(), FaqListFragment.TAG)
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_LAST_FAQ_SELECTED, lastFaqSelected)
    }

    override fun processSelectedFaq(skipAnalytics: Boolean, position: Int) {
        // The topic comes from the stored lastFaqSelected, not from a parameter; only the position
        // and the skip flag are passed in.
        startActivity(FaqNavigatorImpl().buildFaqDetailIntent(this, lastFaqSelected, skipAnalytics, position))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getNavigationMenuSelectionId(): String = "FAQS"

    companion object {
        private const val EXTRA_LAST_FAQ_SELECTED = "EXTRA_LAST_FAQ_SELECTED"

        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, FaqFragmentActivity::class.java)
    }
}
