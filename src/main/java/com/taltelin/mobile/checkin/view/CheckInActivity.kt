/*
 * Puts the order's CheckInOrderData from the intent into CheckInViewModel, fills the view model
 * from its cache, then shows one of two UIs chosen by the order's banner key. orderData must be
 * set first because the banner check reads it. One banner gets a compose screen driven by the view
 * model's view state. Every other banner gets CheckInFragment in the content container.
 */
package com.taltelin.mobile.checkin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.checkin.databinding.CheckInActivityBinding
import com.taltelin.mobile.checkin.viewmodels.CheckInViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * The check-in screen for a pickup order: Harris Teeter orders pick their vehicle on a compose
 * screen, every other banner types the parking spot in [CheckInFragment].
 */
class CheckInActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: CheckInViewModel by viewModels { vmFactory }

    private lateinit var binding: CheckInActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckInActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws when the activity is started without the extra set by buildIntent.
        viewModel.orderData = requireNotNull(intent.getParcelableExtra(EXTRA_ORDER_DATA)) {
            "CheckInActivity needs the order's CheckInOrderData"
        }
        viewModel.populateFromCache()

        // Only orders whose banner key equals this one banner's key get the compose screen, and
        // the fragment container is hidden for them.
        if (viewModel.orderData.bannerKey == Banners.HARRISTEETER.bannerKey) {
            binding.checkInContentView.visibility = View.GONE
            binding.harrisTeeterCheckinScreen.visibility = View.VISIBLE
            binding.harrisTeeterCheckinScreen.setContent {
                HarrisTeeterCheckInScreen(viewModel.harrisTeeterViewState)
            }
        } else {
            binding.harrisTeeterCheckinScreen.visibility = View.GONE
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it, and replacing it again would discard its state.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(binding.checkInContentView.id, CheckInFragment())
                }
            }
        }
    }

    companion object {
        /**
         * This key is shared by buildIntent and onCreate.
         */
        private const val EXTRA_ORDER_DATA = "check_in_order_data"

        /**
         * The intent that opens check-in for the order in [orderData].
         */
        @JvmStatic
        fun buildIntent(context: Context, orderData: CheckInOrderData): Intent =
            Intent(context, CheckInActivity::class.java).putExtra(EXTRA_ORDER_DATA, orderData)
    }
}
