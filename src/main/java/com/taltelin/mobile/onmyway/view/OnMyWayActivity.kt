package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * The "on my way" flow of a pickup order: the customer picks an arrival time and tells the store
 * ([OnMyWayFragment]), then sees where to go and can check in ([OnMyWaySuccessFragment]). Both
 * screens share this activity's [OnMyWayViewModel].
 */
class OnMyWayActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: OnMyWayViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.on_my_way_activity)

        viewModel.orderData = requireNotNull(intent.getParcelableExtra(EXTRA_ORDER_DATA)) {
            "OnMyWayActivity needs the order's OnMyWayOrderData"
        }
        viewModel.getStoreData()

        val navHost = supportFragmentManager.findFragmentById(R.id.onMyWayNavHost) as? NavHostFragment
            ?: NavHostFragment().also { host ->
                supportFragmentManager.commitNow {
                    replace(R.id.onMyWayNavHost, host)
                    setPrimaryNavigationFragment(host)
                }
            }
        navHost.navController.graph = navHost.navController.createGraph(
            startDestination = R.id.onMyWayFragment
        ) {
            fragment<OnMyWayFragment>(R.id.onMyWayFragment)
            fragment<OnMyWaySuccessFragment>(R.id.onMyWaySuccessFragment)
        }
    }

    companion object {
        private const val EXTRA_ORDER_DATA = "on_my_way_order_data"

        /**
         * The intent that opens "on my way" for the order in [orderData].
         */
        @JvmStatic
        fun buildIntent(context: Context, orderData: OnMyWayOrderData): Intent =
            Intent(context, OnMyWayActivity::class.java).putExtra(EXTRA_ORDER_DATA, orderData)
    }
}
