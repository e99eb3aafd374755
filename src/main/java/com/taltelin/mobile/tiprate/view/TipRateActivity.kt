/*
 * Sets up the tip and rate screen: it inflates the layout, makes its toolbar the action bar with
 * an up arrow, and gets the shared view model from the injected factory. On a first start it loads
 * the order the intent names, then finds or adds a NavHostFragment and gives it a graph built in
 * code. Up presses go to that host first, and the companion builds the intents that open the
 * screen.
 */
package com.taltelin.mobile.tiprate.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.TipRateActivityBinding
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts tip and rate for one delivered order: the tip screen and the screens it opens (other
 * amount, report a problem, report poor service, leave comments) share the activity-scoped
 * [TipRateViewModel], which this activity loads with the order named in its intent.
 */
class TipRateActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: TipRateActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity runs the injection inside this call, so vmFactory is set before the view
        // model is requested below.
        super.onCreate(savedInstanceState)
        binding = TipRateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tipRateToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewModel = ViewModelProvider(this, vmFactory)[TipRateViewModel::class.java]
        // The order is requested only on a first start, so a recreated activity does not request
        // it again. Without the extra, nothing is requested.
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_ORDER_NUMBER)?.let { viewModel.getOrder(it) }
        }

        // A recreated activity finds the host that the fragment manager restored. Otherwise a new
        // one is added with commitNow, so its navController exists before the graph is set, and it
        // is made primary so it gets back presses first.
        val host = supportFragmentManager.findFragmentById(R.id.tipRateNavHostFragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.tipRateNavHostFragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The graph is set on a first start, and again whenever the host's controller comes back
        // without a current destination.
        if (savedInstanceState == null || host.navController.currentDestination == null) {
            host.navController.graph = buildTipRateGraph(host)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.tipRateNavHostFragment) as? NavHostFragment
        // Falls back to the default up handling when the host is missing or its controller has
        // nothing to pop.
        return host?.navController?.navigateUp() == true || super.onSupportNavigateUp()
    }

    /** The tip and rate graph: the screens by class and the actions TipRateFragmentDirections names. */
    private fun buildTipRateGraph(host: NavHostFragment): NavGraph {
        val provider = host.navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        // Each screen is a fragment destination named by its class, which the fragment navigator
        // uses to create it.
        fun screen(id: Int, type: Class<*>) =
            FragmentNavigator.Destination(fragments).apply { this.id = id; setClassName(type.name) }

        val tipRate = screen(R.id.tipRateFragment, TipRateFragment::class.java).apply {
            putAction(R.id.tip_rate_to_tip_rate_other_action, R.id.tipRateOtherFragment)
            putAction(R.id.tip_rate_to_report_problem_fragment, R.id.reportProblemFragment)
            putAction(R.id.tip_rate_to_report_poor_service_fragment, R.id.reportPoorServiceFragment)
            putAction(R.id.tip_rate_to_leave_comments_fragment, R.id.leaveCommentsFragment)
        }
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.tip_rate_nav_graph
            addDestinations(
                tipRate,
                screen(R.id.tipRateOtherFragment, TipRateOtherFragment::class.java),
                screen(R.id.reportProblemFragment, ReportProblemFragment::class.java),
                screen(R.id.reportPoorServiceFragment, ReportPoorServiceFragment::class.java),
                screen(R.id.leaveCommentsFragment, LeaveCommentsFragment::class.java)
            )
            setStartDestination(R.id.tipRateFragment)
        }
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        /**
         * The key under which buildIntentForWebDeepLink looks for the order number. If the
         * parameter is absent, that method returns null.
         */
        private const val ORDER_NUMBER_PARAMETER = "orderNum"

        fun buildIntent(context: Context, orderNumber: String): Intent =
            Intent(context, TipRateActivity::class.java).putExtra(EXTRA_ORDER_NUMBER, orderNumber)

        /** https://www.banner.com/delivery-services/order/{orderNum} opens tip and rate for that order. */
        @JvmStatic
        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = parameterValues[ORDER_NUMBER_PARAMETER]?.let { buildIntent(context, it) }
    }
}
