/*
 * Builds the settings navigation in code rather than from a navigation resource. onCreate reuses
 * or adds the NavHostFragment in the settings container, then assigns a graph of two fragment
 * destinations that starts at the settings fragment and has one action in each direction. The
 * toolbar's home button is routed to the back dispatcher, and the drawer and menu selection id are
 * supplied through overrides of the base navigation activity.
 */
package com.taltelin.mobile.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.databinding.ActivitySettingsBinding
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity

/**
 * Hosts the app settings: [SettingsFragment], and from it [SupportLogFragment], in one navigation
 * graph.
 */
class SettingsActivity :
    ViewBindingNavigationActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager already holds the restored host, so it is reused;
        // a new host is created only when none is found.
        val navHost = supportFragmentManager.findFragmentById(R.id.settings_nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                // commitNow attaches the host before navController is read below. Making it the
                // primary navigation fragment lets it take system back presses and pop its own
                // stack.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.settings_nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHost.navController
        // Destination and action ids here must match the ids used from the resource file; the
        // graph is reassigned on every onCreate, including after recreation.
        navController.graph = navController.createGraph(startDestination = R.id.settingsFragment) {
            fragment<SettingsFragment>(R.id.settingsFragment) {
                action(R.id.action_settingsFragment_to_supportLogFragment) { destinationId = R.id.supportLogFragment }
            }
            fragment<SupportLogFragment>(R.id.supportLogFragment) {
                action(R.id.action_supportLogFragment_to_settingsFragment) { destinationId = R.id.settingsFragment }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Up behaves like back, so it pops from the support log to settings, or leaves the
            // activity at the start destination.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    /**
     * A fixed id the base activity uses to mark settings as the selected menu entry.
     */
    override fun getNavigationMenuSelectionId(): String = "SETTINGS"

    companion object {
        /**
         * JvmStatic lets Java callers write SettingsActivity.buildIntent(context) without going
         * through Companion.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }
}
