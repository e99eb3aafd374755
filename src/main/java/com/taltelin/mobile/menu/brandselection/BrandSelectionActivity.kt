/*
 * Hosts the brand fragment in a drawer navigation activity and treats the toolbar's home button as
 * back. buildIntent is the entry point for starting it.
 */
package com.taltelin.mobile.menu.brandselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.taltelin.mobile.menu.brandselection.databinding.ActivityBrandSelectionBinding
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity

/**
 * Hosts [BrandSelectionFragment]: the other store brands of the family, to open or to install.
 */
class BrandSelectionActivity :
    ViewBindingNavigationActivity<ActivityBrandSelectionBinding>(ActivityBrandSelectionBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.brand_selection_container, BrandSelectionFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Going through the dispatcher runs any registered back callbacks before the default
            // back handling.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getNavigationMenuSelectionId(): String = "MY_BRAND"

    companion object {
        /**
         * JvmStatic, so Java callers can write BrandSelectionActivity.buildIntent.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, BrandSelectionActivity::class.java)
    }
}
