/*
 * Shows the About page inside the shared navigation shell. It inflates its layout through the
 * view-binding base class and hands the base the toolbar, drawer layout and menu selection key it
 * asks for. It treats the toolbar's home button as a back press, and callers open it through the
 * companion intent builder.
 */
package com.taltelin.mobile.menu.about

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.taltelin.mobile.menu.about.databinding.ActivityAboutBinding
import com.taltelin.mobile.ui.databinding.ToolbarCommonBinding
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity

/**
 *Activity that shows the About Page
 */
class AboutFragmentActivity :
    ViewBindingNavigationActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    /**
     * The toolbar binding is bound over the activity root only on first use, so the main binding
     * must exist by then.
     */
    private val toolbarBinding: ToolbarCommonBinding by lazy { ToolbarCommonBinding.bind(binding.root) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts as Back and returns true so no other handler runs; other items go to
        // the base.
        return if (item.itemId == android.R.id.home) {
            // Handle Back button press from ActionBar
            super.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getToolbar(): Toolbar {
        return toolbarBinding.toolbar
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    override fun getNavigationMenuSelectionId(): String {
        // The drawer marks the "SETTINGS" entry, not an About-specific one.
        return "SETTINGS"
    }

    companion object {

        fun buildIntent(
            context: Context
        ): Intent {
            return Intent(context, AboutFragmentActivity::class.java)
        }
    }
}
