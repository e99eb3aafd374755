package com.taltelin.mobile.krogerpay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected

import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.ActivityTaltelinPayBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayViewModel

import javax.inject.Inject

/**
 * Hosts Taltelin Pay: the taltelin_pay_nav_graph (entry check, enrollment, create-PIN flow, PIN
 * entry, payment and the fuel pay screens: [TaltelinPayNavGraph]). The extras the intent carries (deep-link parameters)
 * are the start arguments of the graph.
 */
class TaltelinPayActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TaltelinPayViewModel::class.java]
    }

    private lateinit var binding: ActivityTaltelinPayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pay screen shows payment codes: no screenshots unless the testing toggle allows them.
        if (!viewModel.allowScreenShotsForTesting) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = ActivityTaltelinPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.coordinatorLayout.addView(
            FragmentContainerView(this).apply { id = R.id.taltelin_pay_nav_host_fragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val navHost = supportFragmentManager.findFragmentById(R.id.taltelin_pay_nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.taltelin_pay_nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // Set on every creation: after a recreation the controller restores its back stack on it.
        navHost.navController.setGraph(TaltelinPayNavGraph.build(navHost.navController.navigatorProvider), intent.extras)

        if (savedInstanceState == null) {
            viewModel.fireShortcutStartNavigate(intent.getBooleanExtra(EXTRA_FROM_SHORTCUT, false))
            // the Fuel Pay pump link (banner://fuelpay/?storeid=…&pumpid=…): its query parameters, by name
            ViewModelProvider(this, viewModelFactory)[FuelPayViewModel::class.java]
                .enterFromLink(intent.getStringExtra("storeid"), intent.getStringExtra("pumpid"))
        }
    }

    private val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.taltelin_pay_nav_host_fragment) as? NavHostFragment)
            ?.navController

    /** A menu item whose id is a destination of the graph (the help sheet) navigates there. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        navController?.let { item.onNavDestinationSelected(it) } == true || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean =
        navController?.navigateUp() == true || super.onSupportNavigateUp()

    companion object {
        /** Set when the screen is opened from the app shortcut. */
        const val EXTRA_FROM_SHORTCUT = "EXTRA_FROM_SHORTCUT"

        /**
         * Builds the intent that opens Taltelin Pay; each entry of [parameters] becomes a string
         * extra (the graph's start arguments).
         */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            context: Context,
            parameters: Map<String, String?>,
            fromShortcut: Boolean = false
        ): Intent = Intent(context, TaltelinPayActivity::class.java).apply {
            parameters.forEach { (key, value) -> putExtra(key, value) }
            putExtra(EXTRA_FROM_SHORTCUT, fromShortcut)
        }

        fun buildIntentForTaltelinPayDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String?>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context, parameterValues)

        fun buildIntentForTaltelinPayAnalyticsDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String?>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context, parameterValues)

        fun buildIntentForFuelPayDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String?>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context, parameterValues)
    }
}
